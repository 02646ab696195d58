// Stand-in for Firebase Crashlytics' CrashlyticsUncaughtExceptionHandler: records nothing, then hands the crash to the previous handler (firebase-crashlytics is not on the build's class path).
package crash;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final Object crashListener;
    public final Object settings;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Object nativeComponent;

    public UncaughtHandler(Object crashListener, Object settings, Thread.UncaughtExceptionHandler defaultHandler, Object nativeComponent) {
        this.crashListener = crashListener;
        this.settings = settings;
        this.defaultHandler = defaultHandler;
        this.nativeComponent = nativeComponent;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, error);
        }
    }
}

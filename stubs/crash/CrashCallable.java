// Stand-in for Firebase Crashlytics' CrashlyticsController's crash handling: marks the crash so the next start sees it (firebase-crashlytics is not on the build's class path).
package crash;

import com.google.android.gms.tasks.Tasks;

public final class CrashCallable implements TaskCallable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final Object settings;

    public CrashCallable(CrashController controller, long timestamp, Throwable error, Thread thread, Object settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        controller.crashMarker.create();
        return Tasks.forResult(null);
    }
}

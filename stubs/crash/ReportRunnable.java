// Stand-in for Firebase Crashlytics' CrashlyticsCore's background initialization: no server, so no report is sent; the initialization marker is cleared (firebase-crashlytics is not on the build's class path).
package crash;

public final class ReportRunnable implements Runnable {
    public final CrashCore core;
    public final Object settings;
    public final int kind;

    public ReportRunnable(CrashCore core, Object settings, int kind) {
        this.core = core;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.initializationMarker.remove();
    }
}

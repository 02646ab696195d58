// Stand-in for Firebase Crashlytics' CrashlyticsCore.log: keeps the breadcrumb message (firebase-crashlytics is not on the build's class path).
package crash;

import crashapi.BreadcrumbSource;

public final class CoreTask implements Runnable {
    public final CrashCore core;
    public final long elapsed;
    public final String message;
    public final int kind;

    public CoreTask(CrashCore core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BreadcrumbSource) core.breadcrumbs).breadcrumbs.add(elapsed + " " + message);
    }
}

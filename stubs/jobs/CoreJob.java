// Stand-in for Firebase Crashlytics' CrashlyticsCore's check for a crash in the previous run (kind 5) (firebase-crashlytics is not on the build's class path).
package jobs;

import crash.CrashCore;

import java.util.concurrent.Callable;

public final class CoreJob implements Callable<Boolean> {
    public final CrashCore core;
    public final int kind;

    public CoreJob(CrashCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        boolean crashed = core.crashMarker.isPresent();
        if (crashed) {
            core.crashMarker.remove();
        }
        return crashed;
    }
}

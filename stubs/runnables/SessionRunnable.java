// Stand-in for Firebase Crashlytics' CrashlyticsController's session opening (kind 2) (firebase-crashlytics is not on the build's class path).
package runnables;

import crash.CrashController;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final CrashController controller;
    public final String sessionId;

    public SessionRunnable(int kind, CrashController controller, String sessionId) {
        this.kind = kind;
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        controller.currentSessionId = sessionId;
    }
}

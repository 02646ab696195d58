// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (firebase-crashlytics is not on the build's class path).
package crash;

import java.io.File;

public final class SendResult {
    public final Object report;
    public final String sessionId;
    public final File file;

    public SendResult(Object report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }
}

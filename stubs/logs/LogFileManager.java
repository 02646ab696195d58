// Stand-in for Firebase Crashlytics' LogFileManager (firebase-crashlytics is not on the build's class path).
package logs;

public final class LogFileManager {
    public final Object fileStore;

    public LogFileManager(Object fileStore) {
        this.fileStore = fileStore;
    }
}

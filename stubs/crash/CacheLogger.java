// Stand-in for Firebase Crashlytics' CrashlyticsAppQualitySessionsSubscriber: the session ids it was given (firebase-crashlytics is not on the build's class path).
package crash;

public final class CacheLogger {
    public final Object dataCollection;
    public final Object fileStore;
    public String sessionId;

    public CacheLogger(Object dataCollection, Object fileStore) {
        this.dataCollection = dataCollection;
        this.fileStore = fileStore;
    }
}

// Stand-in for Firebase Crashlytics' CrashlyticsRemoteConfigListener: the rollouts it was given (firebase-crashlytics is not on the build's class path).
package crashnative;

public final class SessionSubscriber {
    public final Object sessionFiles;
    public Object rolloutsState;

    public SessionSubscriber(Object sessionFiles) {
        this.sessionFiles = sessionFiles;
    }
}

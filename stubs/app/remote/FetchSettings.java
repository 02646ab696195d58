// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served).
package app.remote;

public final class FetchSettings {
    public long fetchInterval;
}

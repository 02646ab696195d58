// Stand-in for Firebase Crashlytics' DefaultSettingsSpiCall (firebase-crashlytics is not on the build's class path).
package network;

public final class SettingsCall {
    public final String url;
    public final Object requestFactory;

    public SettingsCall(String url, Object requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }
}

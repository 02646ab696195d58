// Stand-in for Firebase Crashlytics' SettingsController: no cache or server is reachable, so no cached settings are found (firebase-crashlytics is not on the build's class path).
package model;

import settingsdata.CachedSettings;

public final class Settings {
    public Object currentSettings;
    public Object settingsTask;
    public Object context;
    public Object request;
    public Object timeProvider;
    public Object parser;
    public Object cachedIo;
    public Object spiCall;
    public Object dataCollection;

    public CachedSettings loadCached(int behavior) {
        return null;
    }
}

// Stand-in for Firebase Crashlytics' SettingsProvider (firebase-crashlytics is not on the build's class path).
package crashsettings;

public interface SettingsSource {
    Object getSettingsSync();
}

// Stand-in for Firebase Crashlytics' Settings: settings with their expiry time (firebase-crashlytics is not on the build's class path).
package settingsdata;

public final class CachedSettings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public CachedSettings(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }

    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }
}

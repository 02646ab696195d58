// Stand-in for Firebase Remote Config's ConfigFetchHandler constants (firebase-config is not served).
package app.dispatch2;

public final class ConfigSettings {
    public static final long DEFAULT_FETCH_INTERVAL = 12 * 60 * 60;
}

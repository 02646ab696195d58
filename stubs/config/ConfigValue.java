// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served).
package config;

public final class ConfigValue {
    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }
}

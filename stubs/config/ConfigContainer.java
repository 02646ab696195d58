// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served).
package config;

import java.util.Date;
import java.util.Map;

public final class ConfigContainer {
    public final Map<String, String> configs;
    public final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}

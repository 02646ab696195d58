// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (firebase-config is not served).
package config;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public final class ParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Executor executor;
    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new CopyOnWriteArraySet<>();

    public ParameterHandler(Executor executor, ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.executor = executor;
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    public static Set<String> getKeys(ConfigCache cache) {
        ConfigContainer container = cache.getContainer();
        return container == null ? new HashSet<>() : new HashSet<>(container.configs.keySet());
    }

    public static String getValue(ConfigCache cache, String key) {
        ConfigContainer container = cache.getContainer();
        return container == null ? null : container.configs.get(key);
    }

    public void notifyListeners(String key, ConfigContainer container) {
        if (container == null) {
            return;
        }
        for (BiConsumer<String, ConfigContainer> listener : listeners) {
            executor.execute(() -> listener.accept(key, container));
        }
    }

    public String getString(String key) {
        String activated = getValue(activatedCache, key);
        if (activated != null) {
            notifyListeners(key, activatedCache.getContainer());
            return activated;
        }
        String defaultValue = getValue(defaultsCache, key);
        // A key found in neither cache gives the empty string, as in Remote Config, but this stub
        // logs no warning for the missing key.
        return defaultValue != null ? defaultValue : "";
    }
}

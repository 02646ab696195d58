/*
 * Reads remote config values from cached JSON and notifies registered listeners of updates. It
 * holds two ConfigCache sources; the static helpers read keys or string values from whichever
 * cache they are given and treat a missing cache as empty. dispatch queues each listener on the
 * executor as a DispatchTask with id 0, so listeners run later with the updated key and config.
 */
package app.dispatch2;

import com.google.android.gms.common.util.BiConsumer;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigNotifier {
    static {
        Charset.forName("UTF-8");
    }

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, and the ^ and $ anchors force a whole-value match, so
     * "Yes" matches but "yes!" does not.
     */
    public static final Pattern TRUE_VALUES = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
public static final Pattern FALSE_VALUES = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
public final HashSet listeners = new HashSet();
public final Executor executor;
public final ConfigCache primarySource;
public final ConfigCache fallbackSource;

    public RemoteConfigNotifier(Executor executor, ConfigCache primarySource, ConfigCache fallbackSource) {
        this.executor = executor;
        this.primarySource = primarySource;
        this.fallbackSource = fallbackSource;
    }

    public static HashSet getKeys(ConfigCache source) {
        HashSet keys = new HashSet();
        FileSizeFormatter config = source.getCached();
        if (config == null) {
            return keys;
        }
        JSONObject jsonObject = config.configs;
        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            String key = it.next();
            keys.add(key);
        }
        return keys;
    }

    /**
     * Returns null when nothing is cached or when JSONObject.getString throws because the key is
     * absent.
     */
    public static String getString(ConfigCache source, String key) {
        FileSizeFormatter config = source.getCached();
        if (config != null) {
            try {
                return config.configs.getString(key);
            } catch (JSONException ex) {
                return null;
            }
        }
        return null;
    }

    public final void dispatch(String updatedKey, FileSizeFormatter config) {
        if (config == null) {
            return;
        }
        // Only scheduling happens under the set's lock, and consumers run later on the executor,
        // so a slow listener does not hold the lock.
        synchronized (this.listeners) {
            for (BiConsumer consumer : (HashSet<BiConsumer>) this.listeners) {
                this.executor.execute(new DispatchTask(consumer, updatedKey, config, 0));
            }
        }
    }
}

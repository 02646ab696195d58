// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served): no server is reachable, so a fetch yields no values.
package config;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {
    public final Executor executor;
    public final ConfigCache fetchClient;
    public final MetadataStore metadata;
    public final Map<String, String> customHeaders;

    public FetchHandler(Executor executor, ConfigCache fetchClient, MetadataStore metadata, Map<String, String> customHeaders) {
        this.executor = executor;
        this.fetchClient = fetchClient;
        this.metadata = metadata;
        this.customHeaders = customHeaders;
    }

    /**
     * Unlike the library's handler, this one checks no backoff and never uses the headers
     * argument, customHeaders or executor; past the interval it just stores an empty container
     * stamped with the current time.
     */
    public Task<ConfigContainer> fetchIfNeeded(Task<ConfigContainer> cachedTask, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        Date now = new Date();
        long lastFetch = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
        if (cachedTask.isSuccessful() && cachedTask.getResult() != null && lastFetch >= 0
                && now.getTime() - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return cachedTask;
        }
        synchronized (metadata.lock) {
            metadata.preferences.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", now.getTime()).apply();
        }
        return fetchClient.put(new ConfigContainer(new HashMap<>(), now));
    }
}

// Stand-in for Firebase Remote Config's fetch continuation and, merged with it, its activated-config cache client
// as the rollouts hub sees it (firebase-config is not served).
package app.dispatch2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import config.ConfigCache;
import config.ConfigContainer;
import config.FetchHandler;

public final class ConfigFetcher implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final FetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> customHeaders;
    public final ConfigCache activatedCache;

    public ConfigFetcher(FetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> customHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
        // Unlike the library's separate cache client, this merged form leaves the fetch fields
        // unset, so then() works only on instances built by the other constructor.
        this.activatedCache = null;
    }

    public ConfigFetcher(ConfigCache activatedCache) {
        this.fetchHandler = null;
        this.minimumFetchIntervalSeconds = 0;
        this.customHeaders = null;
        this.activatedCache = activatedCache;
    }

    /** The activated configs. */
    public Task<ConfigContainer> getActive() {
        return activatedCache.startFetch();
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedTask) {
        return fetchHandler.fetchIfNeeded(cachedTask, minimumFetchIntervalSeconds, customHeaders);
    }
}

// Stand-in for Firebase Remote Config's fetch continuation (firebase-config is not served).
package app.dispatch2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import config.ConfigContainer;
import config.FetchHandler;

public final class ConfigFetcher implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final FetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> customHeaders;

    public ConfigFetcher(FetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> customHeaders) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedTask) {
        return fetchHandler.fetchIfNeeded(cachedTask, minimumFetchIntervalSeconds, customHeaders);
    }
}

// Stand-in for FirebaseRemoteConfig (firebase-config is not served): no backend, so every value is its default.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.dispatch2.ConfigFetcher;

import config.ConfigCache;
import config.ConfigContainer;
import config.FetchHandler;
import config.MetadataStore;
import config.ParameterHandler;

import rollouts.RolloutsHub;

public final class RemoteConfigClient {
    public final Executor executor;
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final FetchHandler config;
    public final ParameterHandler parameterHandler;
    public final RolloutsHub rollouts;

    public RemoteConfigClient(Context context, String namespace) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "frc-" + namespace);
            thread.setDaemon(true);
            return thread;
        });
        MetadataStore metadata = new MetadataStore(context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE));
        config = new FetchHandler(executor, fetchedCache, metadata, new HashMap<>());
        parameterHandler = new ParameterHandler(executor, activatedCache, defaultsCache);
        rollouts = new RolloutsHub(new ConfigFetcher(activatedCache), executor);
    }

    public String getString(String key) {
        return parameterHandler.getString(key);
    }

    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            ConfigContainer fetched = fetchedCache.getContainer();
            ConfigContainer active = activatedCache.getContainer();
            if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
                return false;
            }
            // Unlike the library's activate, which clears the fetched cache after a successful
            // put, this stub leaves the fetched container in fetchedCache once it is active.
            activatedCache.put(fetched);
            return true;
        });
    }
}

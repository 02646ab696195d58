// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): keeps the container in memory.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    public Task<ConfigContainer> containerTask;

    public synchronized Task<ConfigContainer> startFetch() {
        if (containerTask == null) {
            containerTask = Tasks.forResult(null);
        }
        return containerTask;
    }

    /**
     * An unfinished or failed task gives null at once here, whereas the library's cache waits a
     * few seconds for its disk read first.
     */
    public synchronized ConfigContainer getContainer() {
        if (containerTask == null || !containerTask.isSuccessful()) {
            return null;
        }
        return containerTask.getResult();
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        containerTask = Tasks.forResult(container);
        return containerTask;
    }
}

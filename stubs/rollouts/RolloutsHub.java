// Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler (firebase-config is not served).
package rollouts;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class RolloutsHub {
    public final Set<Object> subscribers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Object fetcher;
    public final Executor executor;

    public RolloutsHub(Object fetcher, Executor executor) {
        this.fetcher = fetcher;
        this.executor = executor;
    }
}

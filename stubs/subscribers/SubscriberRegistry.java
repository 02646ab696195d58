// Stand-in for firebase-sessions' FirebaseSessionsDependencies.
package subscribers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.sync.MutexKt;

public final class SubscriberRegistry {
    public static final SubscriberRegistry INSTANCE = new SubscriberRegistry();

    private static final Map<SubscriberName, Dependency> dependencies = Collections.synchronizedMap(new HashMap<>());

    public static Dependency getDependency(SubscriberName name) {
        synchronized (dependencies) {
            Dependency dependency = dependencies.get(name);
            // Unregistered names get a new locked entry here; the library throws instead.
            if (dependency == null) {
                dependency = new Dependency(MutexKt.Mutex(true));
                dependencies.put(name, dependency);
            }
            return dependency;
        }
    }
}

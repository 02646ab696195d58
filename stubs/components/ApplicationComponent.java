// Stand-in for firebase-components' LazySet: the set of every provider of one type; firebase-common is not on the build's class path.
package components;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import deferred.Provider;

public final class ApplicationComponent implements Provider {
    public volatile Set<Object> values;
    public final Set<Provider> providers;

    public ApplicationComponent(Collection<Provider> providers) {
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.providers.addAll(providers);
    }

    @Override
    public Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (Provider provider : providers) {
                        set.add(provider.get());
                    }
                    // Providers added after this are never read; LazySet instead has add, which
                    // feeds a late provider into the built set.
                    providers.clear();
                    values = set;
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}

// Stand-in for Glide's ActiveResources.ResourceWeakReference under the name the code uses: a weak reference to an active resource that keeps its key and, if cacheable, the resource.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<CachedResource> {
    public final AdType key;
    public final boolean isCacheable;
    public ResourceHolder resource;

    public ResourceReference(AdType key, CachedResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent.isMemoryCacheable;
        this.resource = isCacheable ? referent.resource : null;
    }
}

// Stand-in for Glide's EngineResource under the name the code uses: a resource with its key, flags and release listener.
package cache;

public class CachedResource {
    public final ResourceHolder resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final AdType key;
    public final ResourceEngine listener;

    public CachedResource(ResourceHolder resource, boolean isMemoryCacheable, boolean isRecyclable, AdType key, ResourceEngine listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}

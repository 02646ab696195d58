// Stand-in for Glide's EngineResource.ResourceListener (the Engine) under the name the code uses: told when an active resource is released.
package cache;

public interface ResourceEngine {
    void onResourceReleased(AdType key, CachedResource resource);
}

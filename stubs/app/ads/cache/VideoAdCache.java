// Stand-in for a Pangle ads SDK internal (its video ad cache), which no registry serves; no Pangle ad is ever loaded, so it stays empty.
package app.ads.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class VideoAdCache {
    public static final ConcurrentHashMap<String, VideoAdEntry> entries = new ConcurrentHashMap<>();

    private VideoAdCache() {
    }
}

// Stand-in for a Pangle ads SDK internal (its video ad cache), which no registry serves; no Pangle ad is ever loaded, so it stays empty.
package app.ads.video;

import app.ads.model.AdInfo;

import java.util.concurrent.ConcurrentHashMap;

public class VideoAdLoader {
    public static final ConcurrentHashMap<String, VideoAdLoader> loaders = new ConcurrentHashMap<>();
    public AdInfo adInfo;
}

// Stand-in for a Pangle ads SDK internal (its video ad cache), which no registry serves; no Pangle ad is ever loaded, so it stays empty.
package app.ads.cache;

import app.ads.model.AdInfo;

public class VideoAdEntry {
    public AdInfo adInfo;
}

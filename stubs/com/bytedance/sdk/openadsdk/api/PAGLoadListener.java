// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<AdT> extends PAGErrorListener {
    void onAdLoaded(AdT ad);
}

// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGErrorListener;

public abstract class PAGNativeAd {
    /** Never fills: the listener hears the no-fill on the main looper. */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGErrorListener.postNoFill(listener);
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void showPrivacyActivity();
}

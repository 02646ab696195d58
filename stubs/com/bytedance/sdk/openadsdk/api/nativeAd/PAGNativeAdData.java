// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    View getMediaView();

    View getAdLogoView();
}

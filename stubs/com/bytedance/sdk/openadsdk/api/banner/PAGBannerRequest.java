// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGBannerRequest extends PAGRequest {
    private final PAGBannerSize bannerSize;

    public PAGBannerRequest(PAGBannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public PAGBannerSize getAdSize() {
        return bannerSize;
    }
}

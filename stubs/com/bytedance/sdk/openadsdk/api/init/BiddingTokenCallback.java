// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}

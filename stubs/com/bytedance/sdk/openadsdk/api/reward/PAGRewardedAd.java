// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGErrorListener;

public abstract class PAGRewardedAd {
    /** Never fills: the listener hears the no-fill on the main looper. */
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        PAGErrorListener.postNoFill(listener);
    }

    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);
}

/*
 * Wraps a Pangle rewarded ad so Google mobile ads mediation can show it. The constructor keeps the
 * ad configuration, the load callback, the SDK manager and the renderer.
 * PangleRewardedAdLoadListener later fills in adCallback and pagRewardedAd. showAd therefore needs
 * a completed load first. It then registers an interaction listener built around this wrapper and
 * shows the ad.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import pangleconfig.CallbackRouter;
import pangleconfig.EventHandler;
import pangleconfig.Renderer;
import pangleconfig.SdkManager;

import ui.CallbackHolder;

public final class PangleMediationRewardedAd implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final SdkManager sdkManager;
    public final Renderer renderer;
    /**
     * Holds the callback returned by loadCallback.onSuccess and is set by the load listener. It
     * stays null until a load succeeds.
     */
    public MediationRewardedAdCallback adCallback;
    public PAGRewardedAd pagRewardedAd;

    public PangleMediationRewardedAd(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback, CallbackRouter callbackRouter, SdkManager sdkManager, Renderer renderer, EventHandler eventHandler) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
        this.sdkManager = sdkManager;
        this.renderer = renderer;
    }

    @Override
    public final void showAd(Context context) {
        pagRewardedAd.setAdInteractionListener(new CallbackHolder(this));
        // The Pangle show call takes an Activity, so any other kind of Context is passed on as
        // null.
        if(context instanceof Activity){
            pagRewardedAd.show((Activity) context);
        }
        else
            pagRewardedAd.show(null);
    }
}

/*
 * Bridges Pangle SDK initialization to loading one ad, in one of four formats, for the mediation
 * object held as target. On init failure the error goes straight to the target's loadCallback. On
 * success it builds the format's request, sets the ad string, lets RequestConfigurator apply the
 * target's mediation configuration, and calls the format's static loadAd with the slot id and a
 * new load listener holding this loader. Those listeners later read target back and cast it to the
 * same format's class, so the type and target given to the constructor must agree.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdError;

import adsdk.AdInitCallback;
import adrequest.RequestConfigurator;

// The type selects the ad format: 0 app open, 1 interstitial, 2 native, otherwise rewarded.
public final class PangleAdLoader implements AdInitCallback {

    public final int type;
    /**
     * One of PangleAppOpenAd, PangleInterstitialAd, PangleNativeAd or PangleMediationRewardedAd,
     * matching type; each branch casts it unchecked.
     */
    public final Object target;
    /**
     * Set on the request as its ad string and also handed to RequestConfigurator with the
     * mediation configuration.
     */
    public final String adString;
    /**
     * Pangle placement id passed to whichever loadAd call the type selects.
     */
    public final String slotId;

    public PangleAdLoader(String str, int i, String str2, Object obj) {
        this.type = i;
        this.target = obj;
        this.adString = str;
        this.slotId = str2;
    }

    @Override
    public final void onInitializeFailure(AdError adError) {
        switch (this.type) {
            case 0:
                adError.toString();
                ((PangleAppOpenAd) this.target).loadCallback.onFailure(adError);
                return;
            case 1:
                adError.toString();
                ((PangleInterstitialAd) this.target).loadCallback.onFailure(adError);
                return;
            case 2:
                adError.toString();
                ((PangleNativeAd) this.target).loadCallback.onFailure(adError);
                return;
            default:
                adError.toString();
                ((PangleMediationRewardedAd) this.target).loadCallback.onFailure(adError);
                return;
        }
    }

    @Override
    public final void onInitializeSuccess() {
        switch (this.type) {
            case 0:
                PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.target;
                // Calling getClass() on a null helper throws NullPointerException, so a target
                // missing either helper fails here before loadAd runs.
                pangleAppOpenAd.adHelper.getClass();
                PAGAppOpenRequest pAGAppOpenRequest = new PAGAppOpenRequest();
                pAGAppOpenRequest.setAdString(this.adString);
                RequestConfigurator.configure(pAGAppOpenRequest, this.adString, pangleAppOpenAd.adConfiguration);
                AppOpenLoadListener appOpenLoadListener = new AppOpenLoadListener(this);
                pangleAppOpenAd.requestHelper.getClass();
                // The listener gets this loader, not the ad object, and reaches the
                // PangleAppOpenAd through target when the SDK answers.
                PAGAppOpenAd.loadAd(this.slotId, pAGAppOpenRequest, appOpenLoadListener);
                return;
            case 1:
                PangleInterstitialAd pangleInterstitialAd = (PangleInterstitialAd) this.target;
                pangleInterstitialAd.adHelper.getClass();
                PAGInterstitialRequest pAGInterstitialRequest = new PAGInterstitialRequest();
                pAGInterstitialRequest.setAdString(this.adString);
                RequestConfigurator.configure(pAGInterstitialRequest, this.adString, pangleInterstitialAd.adConfiguration);
                PangleInterstitialLoadListener pangleInterstitialLoadListener =
                        new PangleInterstitialLoadListener(this);
                pangleInterstitialAd.requestHelper.getClass();
                PAGInterstitialAd.loadAd(this.slotId, pAGInterstitialRequest,
                        pangleInterstitialLoadListener);
                return;
            case 2:
                PangleNativeAd pangleNativeAd = (PangleNativeAd) this.target;
                pangleNativeAd.requestHelper.getClass();
                PAGNativeRequest pAGNativeRequest = new PAGNativeRequest();
                pAGNativeRequest.setAdString(this.adString);
                RequestConfigurator.configure(pAGNativeRequest, this.adString, pangleNativeAd.adConfiguration);
                PangleNativeLoadListener pangleNativeLoadListener =
                        new PangleNativeLoadListener(this);
                pangleNativeAd.adHelper.getClass();
                PAGNativeAd.loadAd(this.slotId, pAGNativeRequest, pangleNativeLoadListener);
                return;
            default:
                // Every type other than 0, 1 or 2 lands here, so an unexpected value still casts
                // target to PangleMediationRewardedAd.
                PangleMediationRewardedAd pangleMediationRewardedAd =
                        (PangleMediationRewardedAd) this.target;
                pangleMediationRewardedAd.renderer.getClass();
                PAGRewardedRequest pAGRewardedRequest = new PAGRewardedRequest();
                pAGRewardedRequest.setAdString(this.adString);
                RequestConfigurator.configure(pAGRewardedRequest, this.adString,
                        pangleMediationRewardedAd.adConfiguration);
                PangleRewardedAdLoadListener pangleRewardedAdLoadListener =
                        new PangleRewardedAdLoadListener(this);
                pangleMediationRewardedAd.sdkManager.getClass();
                PAGRewardedAd.loadAd(this.slotId, pAGRewardedRequest, pangleRewardedAdLoadListener);
                return;
        }
    }
}

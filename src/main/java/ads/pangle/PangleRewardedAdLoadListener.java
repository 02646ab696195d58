/*
 * Receives Pangle's rewarded-ad load result and reports it through the mediation wrapper held in
 * rewardedAdHolder.target. A success stores the mediation callback and the loaded ad on that
 * wrapper. An error is turned into an AdError and reported as a load failure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import support.PangleConstants;

public final class PangleRewardedAdLoadListener implements PAGRewardedAdLoadListener {
    /**
     * Its target must be a PangleMediationRewardedAd, because both callbacks cast it to that type.
     */
    public final PangleAdLoader rewardedAdHolder;

    public PangleRewardedAdLoadListener(PangleAdLoader rewardedAdHolder) {
        this.rewardedAdHolder = rewardedAdHolder;
    }

    /**
     * @param ad the rewarded ad that has been loaded.
     */
    @Override
    public final void onAdLoaded(PAGRewardedAd ad) {
        ((PangleMediationRewardedAd)rewardedAdHolder.target).adCallback = (MediationRewardedAdCallback)((PangleMediationRewardedAd)rewardedAdHolder.target).loadCallback.onSuccess(((PangleMediationRewardedAd)rewardedAdHolder.target));
        ((PangleMediationRewardedAd)rewardedAdHolder.target).pagRewardedAd = ad;
  }

    /**
     * @param code The error code.
     * @param message The description of the error code.
     */
    @Override
    public final void onError(int code, String message) {
        // Builds the mediation AdError from the Pangle error code and message.
        AdError error = PangleConstants.createSdkError(code, message);
        error.toString();
        ((PangleMediationRewardedAd)rewardedAdHolder.target).loadCallback.onFailure(error);
    }
}

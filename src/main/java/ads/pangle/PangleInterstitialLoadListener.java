/*
 * Finishes an interstitial load started by a type-1 PangleAdLoader. On success it hands the
 * PangleInterstitialAd found as the loader's target to onSuccess, keeps the returned show
 * callback, then stores the loaded PAGInterstitialAd so showAd can display it. An SDK error code
 * and message become an AdError passed to onFailure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

import adutil.AdErrors;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final PangleAdLoader loader;

    public PangleInterstitialLoadListener(PangleAdLoader pangleAdLoader) {
        this.loader = pangleAdLoader;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGInterstitialAd pAGInterstitialAd = (PAGInterstitialAd) obj;
        PangleInterstitialAd pangleInterstitialAd =
                (PangleInterstitialAd) this.loader.target;
        pangleInterstitialAd.adCallback =
                (MediationInterstitialAdCallback) pangleInterstitialAd.loadCallback.onSuccess(
                        pangleInterstitialAd);
        ((PangleInterstitialAd) this.loader.target).pangleAd = pAGInterstitialAd;
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = AdErrors.sdkError(i, str);
        error.toString();
        ((PangleInterstitialAd) this.loader.target).loadCallback.onFailure(error);
    }
}

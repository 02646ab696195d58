/*
 * Completes a banner load for PangleBannerLoader. The loaded PAGBannerAd reports interactions to
 * the loader's PangleBannerAd, and its view goes into the container the loader created before
 * loadAd. The callback returned by onSuccess is kept for later ad events. SDK errors are converted
 * with AdErrors.sdkError and passed to onFailure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

import adutil.AdErrors;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {

    public final PangleBannerLoader loader;

    public PangleBannerLoadListener(PangleBannerLoader pangleBannerLoader) {
        this.loader = pangleBannerLoader;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGBannerAd pAGBannerAd = (PAGBannerAd) obj;
        pAGBannerAd.setAdInteractionListener(this.loader.helper);
        PangleBannerAd pangleBannerAd = this.loader.helper;
        pangleBannerAd.container.addView(pAGBannerAd.getBannerView());
        pangleBannerAd.adCallback =
                (MediationBannerAdCallback) pangleBannerAd.loadCallback.onSuccess(pangleBannerAd);
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = AdErrors.sdkError(i, str);
        error.toString();
        this.loader.helper.loadCallback.onFailure(error);
    }
}

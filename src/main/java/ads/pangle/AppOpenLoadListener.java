/*
 * Receives the outcome of a Pangle app-open load started by PangleAdLoader and hands it to the
 * mediation layer through the PangleAppOpenAd held as the loader's target. On success, both the
 * returned show callback and the loaded SDK ad are stored on that target. On error, the SDK code
 * and message become an AdError passed to onFailure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

import adutil.AdErrors;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {

    public final PangleAdLoader loader;

    public AppOpenLoadListener(PangleAdLoader pangleAdLoader) {
        this.loader = pangleAdLoader;

    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGAppOpenAd pAGAppOpenAd = (PAGAppOpenAd) obj;
        PangleAppOpenAd pangleAppOpenAd = (PangleAppOpenAd) this.loader.target;
        pangleAppOpenAd.adCallback =
                (MediationAppOpenAdCallback) pangleAppOpenAd.loadCallback.onSuccess(
                        pangleAppOpenAd);
        ((PangleAppOpenAd) this.loader.target).pangleAd = pAGAppOpenAd;
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = AdErrors.sdkError(i, str);
        error.toString();
        ((PangleAppOpenAd) this.loader.target).loadCallback.onFailure(error);
    }
}

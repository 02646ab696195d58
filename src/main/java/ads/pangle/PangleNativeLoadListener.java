/*
 * Turns a loaded Pangle native ad into the mapped PangleNativeAd targeted by a type-2
 * PangleAdLoader, then reports it to the mediation callback. Title, description and button text
 * become headline, body and call to action, and the icon is set only when present. The SDK media
 * view and logo view become the media and AdChoices content. Errors become SDK AdErrors passed to
 * onFailure.
 */
package ads.pangle;

import android.net.Uri;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import adutil.AdErrors;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {

    public final PangleAdLoader loader;

    public PangleNativeLoadListener(PangleAdLoader pangleAdLoader) {
        this.loader = pangleAdLoader;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGNativeAd pAGNativeAd = (PAGNativeAd) obj;
        PangleNativeAd pangleNativeAd = (PangleNativeAd) this.loader.target;
        // Stored first so that the privacy click in MultiClickListener type 0 can reach the SDK
        // ad.
        pangleNativeAd.pagNativeAd = pAGNativeAd;
        PAGNativeAdData nativeAdData = pAGNativeAd.getNativeAdData();
        pangleNativeAd.setHeadline(nativeAdData.getTitle());
        pangleNativeAd.setBody(nativeAdData.getDescription());
        pangleNativeAd.setCallToAction(nativeAdData.getButtonText());
        if (nativeAdData.getIcon() != null) {
            pangleNativeAd.setIcon(new PangleNativeImage(Uri.parse(nativeAdData.getIcon().getImageUrl())));
        }
        // Clicks are handled by the mapped ad rather than by the mediation layer.
        pangleNativeAd.setOverrideClickHandling(true);
        pangleNativeAd.setMediaView(nativeAdData.getMediaView());
        pangleNativeAd.setAdChoicesContent(nativeAdData.getAdLogoView());
        PangleNativeAd pangleNativeAd2 = (PangleNativeAd) this.loader.target;
        pangleNativeAd2.adCallback =
                (MediationNativeAdCallback) pangleNativeAd2.loadCallback.onSuccess(pangleNativeAd2);
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = AdErrors.sdkError(i, str);
        error.toString();
        ((PangleNativeAd) this.loader.target).loadCallback.onFailure(error);
    }
}

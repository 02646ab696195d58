/*
 * Full-screen callback for interstitials shown straight after loading in InterstitialLoadCallback
 * mode 0. It sets AdsUtils flags when the ad shows or is clicked. On dismissal or a failed show it
 * runs AdsHelper.closeCallback and then clears nativeAdsEnabled.
 */
package app.ads2;

import app.ads.AdsUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsUtils.bannerAdsEnabled = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdCallback adCallback = AdsHelper.closeCallback;
        if (adCallback != null) {
            // Called on both dismissal and a failed show, so a caller waiting for the close
            // proceeds in either case.
            adCallback.onAdClosed();
        }
        AdsUtils.nativeAdsEnabled = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdCallback adCallback = AdsHelper.closeCallback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
        AdsUtils.nativeAdsEnabled = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdsUtils.nativeAdsEnabled = true;
    }
}

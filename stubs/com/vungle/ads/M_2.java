// Stand-in for the Vungle ads SDK, which no registry serves; no Vungle ad is ever loaded. (Its listener of an interstitial's life cycle,
// whose implementer, app.bridge.AdapterHolder, names the ad and error classes by their R8 names x_2 and C0_2.)
package com.vungle.ads;

public interface M_2 extends w_2 {
    void onAdLoaded(x_2 ad);

    void onAdStart(x_2 ad);

    void onAdImpression(x_2 ad);

    void onAdEnd(x_2 ad);

    void onAdClicked(x_2 ad);

    void onAdLeftApplication(x_2 ad);

    void onAdFailedToLoad(x_2 ad, C0_2 error);

    void onAdFailedToPlay(x_2 ad, C0_2 error);

    @Override
    default void onAdLoaded(BaseAd ad) {
        onAdLoaded((x_2) ad);
    }

    @Override
    default void onAdStart(BaseAd ad) {
        onAdStart((x_2) ad);
    }

    @Override
    default void onAdImpression(BaseAd ad) {
        onAdImpression((x_2) ad);
    }

    @Override
    default void onAdEnd(BaseAd ad) {
        onAdEnd((x_2) ad);
    }

    @Override
    default void onAdClicked(BaseAd ad) {
        onAdClicked((x_2) ad);
    }

    @Override
    default void onAdLeftApplication(BaseAd ad) {
        onAdLeftApplication((x_2) ad);
    }

    @Override
    default void onAdFailedToLoad(BaseAd ad, VungleError error) {
        onAdFailedToLoad((x_2) ad, (C0_2) error);
    }

    @Override
    default void onAdFailedToPlay(BaseAd ad, VungleError error) {
        onAdFailedToPlay((x_2) ad, (C0_2) error);
    }
}

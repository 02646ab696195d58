// Stand-in for the Vungle ads SDK, which no registry serves; no Vungle ad is ever loaded. (Its listener of an ad's life cycle.)
package com.vungle.ads;

public interface w_2 {
    void onAdLoaded(BaseAd ad);

    void onAdStart(BaseAd ad);

    void onAdImpression(BaseAd ad);

    void onAdEnd(BaseAd ad);

    void onAdClicked(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdFailedToPlay(BaseAd ad, VungleError error);
}

// Stand-in for the Google Mobile Ads SDK (AdMob) mediation API, which no registry serves.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}

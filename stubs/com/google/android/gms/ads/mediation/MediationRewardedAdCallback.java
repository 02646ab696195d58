// Stand-in for the Google Mobile Ads SDK (AdMob) mediation API, which no registry serves.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();
}

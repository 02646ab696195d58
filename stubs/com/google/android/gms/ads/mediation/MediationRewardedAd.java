// Stand-in for the Google Mobile Ads SDK (AdMob) mediation API, which no registry serves.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}

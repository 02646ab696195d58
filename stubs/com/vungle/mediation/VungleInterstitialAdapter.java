// Stand-in for the AdMob mediation adapter for Vungle, which no registry serves; no Vungle ad is ever loaded.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener mediationInterstitialListener;

    /** The listener the mediation SDK gave this adapter, or null before a request. */
    public static MediationInterstitialListener j(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }

    /** The same listener, under the name app.bridge.AdapterHolder uses. */
    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return j(adapter);
    }
}

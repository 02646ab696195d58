// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package adsdk;

import com.google.android.gms.ads.AdError;

public interface AdInitCallback {
    void onInitializeSuccess();

    void onInitializeFailure(AdError error);
}

/*
 * Mediation interstitial that keeps its configuration and load callback, gets the loaded
 * PAGInterstitialAd and show callback from PangleInterstitialLoadListener, and displays the ad
 * when asked. showAd dereferences pangleAd, so it must follow a successful load.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import adsdk.AdHelper;
import adsdk.AdSdkConfig;
import adsdk.AdSdkManager;
import adsdk.RequestHelper;

import app.bridge.AdapterHolder;

public final class PangleInterstitialAd implements MediationInterstitialAd {

    public final MediationInterstitialAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final RequestHelper requestHelper;
    public final AdHelper adHelper;
    public PAGInterstitialAd pangleAd;
    public MediationInterstitialAdCallback adCallback;

    public PangleInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdSdkManager adSdkManager, RequestHelper requestHelper, AdHelper adHelper, AdSdkConfig adSdkConfig) {
        this.adConfiguration = mediationInterstitialAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.requestHelper = requestHelper;
        this.adHelper = adHelper;
    }

    @Override
    public final void showAd(Context context) {
        // Each show installs a fresh AdapterHolder around this ad as the interaction listener
        // before show runs.
        this.pangleAd.setAdInteractionListener(new AdapterHolder(this, 4));
        // A Context that is not an Activity is never passed to the SDK; show receives null
        // instead.
        if (context instanceof Activity) {
            this.pangleAd.show((Activity) context);
        } else {
            this.pangleAd.show(null);
        }
    }
}

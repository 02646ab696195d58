/*
 * Mediation app-open ad that keeps its load configuration and load callback, receives the loaded
 * PAGAppOpenAd and show callback from AppOpenLoadListener, and shows the ad on request. showAd
 * dereferences pangleAd, so it only works after a successful load.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import adsdk.AdHelper;
import adsdk.AdSdkConfig;
import adsdk.AdSdkManager;
import adsdk.RequestHelper;

import app.adapter.TaggedHolder;

public final class PangleAppOpenAd implements MediationAppOpenAd {

    public final MediationAppOpenAdConfiguration adConfiguration;

    public final MediationAdLoadCallback loadCallback;

    public PAGAppOpenAd pangleAd;

    public final RequestHelper requestHelper;

    public final AdHelper adHelper;

    public MediationAppOpenAdCallback adCallback;

    public PangleAppOpenAd(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdSdkManager adSdkManager, RequestHelper requestHelper, AdHelper adHelper, AdSdkConfig adSdkConfig) {
        this.adConfiguration = mediationAppOpenAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.requestHelper = requestHelper;
        this.adHelper = adHelper;
    }

    @Override
    public final void showAd(Context context) {
        // Each show installs a fresh TaggedHolder wrapping this ad as the interaction listener
        // before show is called.
        this.pangleAd.setAdInteractionListener(new TaggedHolder(this, 4));
        // Only an Activity is passed to show; any other Context, such as an application context,
        // is replaced by null.
        if (context instanceof Activity) {
            this.pangleAd.show((Activity) context);
        } else {
            this.pangleAd.show(null);
        }
    }
}

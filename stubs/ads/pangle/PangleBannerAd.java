// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package ads.pangle;

import android.widget.FrameLayout;

import adsdk.AdHelper;
import adsdk.RequestHelper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public class PangleBannerAd implements PAGBannerAdInteractionListener {
    public final MediationBannerAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final RequestHelper requestHelper;
    public final AdHelper adHelper;
    public FrameLayout container;
    /**
     * Never set in this stub, unlike the real adapter, which sets it when its render loads a
     * banner; while null, impressions and clicks go unreported.
     */
    public MediationBannerAdCallback adCallback;

    public PangleBannerAd(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback loadCallback,
            RequestHelper requestHelper, AdHelper adHelper) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
        this.requestHelper = requestHelper;
        this.adHelper = adHelper;
    }

    @Override
    public void onAdShowed() {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
    }
}

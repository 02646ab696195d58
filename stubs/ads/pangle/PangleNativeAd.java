// Stand-in for the AdMob mediation adapter for Pangle, which no registry serves.
package ads.pangle;

import adsdk.AdHelper;
import adsdk.RequestHelper;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * This stub has no render, asset mapping or view tracking, unlike the real adapter, whose render
 * loads pagNativeAd and maps its assets.
 */
public class PangleNativeAd extends UnifiedNativeAdMapper {
    public final MediationNativeAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final RequestHelper requestHelper;
    public final AdHelper adHelper;
    public PAGNativeAd pagNativeAd;
    public MediationNativeAdCallback adCallback;

    public PangleNativeAd(MediationNativeAdConfiguration adConfiguration, MediationAdLoadCallback loadCallback,
            RequestHelper requestHelper, AdHelper adHelper) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
        this.requestHelper = requestHelper;
        this.adHelper = adHelper;
    }
}

/*
 * Once the Pangle SDK has initialized, picks a supported banner size for the requested AdSize and
 * starts a banner load for the PangleBannerAd it holds. The size match, the container view and the
 * request are all prepared before PAGBannerAd.loadAd, since PangleBannerLoadListener adds the
 * banner to that container. An init failure or an unsupported size ends in onFailure with no load.
 */
package ads.pangle;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediationUtils;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import java.util.ArrayList;

import adsdk.AdInitCallback;
import adrequest.RequestConfigurator;
import adutil.AdErrors;

public final class PangleBannerLoader implements AdInitCallback {

    public final PangleBannerAd helper;
    public final Context context;
    public final String adString;
    public final String slotId;

    public PangleBannerLoader(PangleBannerAd pangleBannerAd, Context context, String str, String str2) {
        this.helper = pangleBannerAd;
        this.context = context;
        this.adString = str;
        this.slotId = str2;
    }

    @Override
    public final void onInitializeFailure(AdError adError) {
        adError.toString();
        this.helper.loadCallback.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        PangleBannerAd pangleBannerAd = this.helper;
        MediationBannerAdConfiguration mediationBannerAdConfiguration = pangleBannerAd.adConfiguration;
        AdSize adSize = mediationBannerAdConfiguration.getAdSize();
        // The three sizes banners are requested at; findClosestSize maps the requested size onto
        // one of them, e.g. a 728x90 request becomes PAGBannerSize(728, 90).
        ArrayList<AdSize> arrayList = new ArrayList<>(3);
        arrayList.add(new AdSize(320, 50));
        arrayList.add(new AdSize(300, 250));
        arrayList.add(new AdSize(728, 90));
        Context context2 = this.context;
        AdSize findClosestSize = MediationUtils.findClosestSize(context2, adSize, arrayList);
        // Null means none of the three sizes was accepted for the request, which ends as adapter
        // error 102 instead of a load.
        if (findClosestSize == null) {
            AdError error = AdErrors.adapterError(102, "Failed to request banner ad from Pangle. Invalid banner size.");
            error.toString();
            pangleBannerAd.loadCallback.onFailure(error);
            return;
        }
        // Created here, before loadAd, because the load listener adds the banner view to it.
        pangleBannerAd.container = new FrameLayout(context2);
        PAGBannerSize pAGBannerSize = new PAGBannerSize(findClosestSize.getWidth(), findClosestSize.getHeight());
        pangleBannerAd.adHelper.getClass();
        PAGBannerRequest pAGBannerRequest = new PAGBannerRequest(pAGBannerSize);
        pAGBannerRequest.setAdString(this.adString);
        RequestConfigurator.configure(pAGBannerRequest, this.adString, mediationBannerAdConfiguration);
        PangleBannerLoadListener pangleBannerLoadListener = new PangleBannerLoadListener(this);
        pangleBannerAd.requestHelper.getClass();
        PAGBannerAd.loadAd(this.slotId, pAGBannerRequest, pangleBannerLoadListener);
    }
}

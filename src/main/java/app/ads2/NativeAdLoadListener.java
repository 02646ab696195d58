/*
 * AdListener for one native ad key. A click sets AdsUtils.bannerAdsEnabled. A failed load records
 * false under the key in AdsHelper.nativeLoadStatus and posts NativeAdEvent(false, key) on the
 * default EventBus.
 */
package app.ads2;

import app.ads.AdsUtils;
import org.greenrobot.eventbus.EventBus;

import com.lanbetec.albums.photo.editor.ads2.NativeAdEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadListener extends AdListener {
    public final String adKey;

    public NativeAdLoadListener(String adKey) {
        this.adKey = adKey;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsUtils.bannerAdsEnabled = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        // The status is written before the event is posted, so subscribers that read the map see
        // the failure.
        AdsHelper.nativeLoadStatus.put(this.adKey, false);
        EventBus.getDefault().post(new NativeAdEvent(false, this.adKey));
    }
}

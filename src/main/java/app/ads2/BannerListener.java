package app.ads2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdsUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Ref;

/**
 * Banner listener of AdsUtils.loadBannerAd. The first load swaps the placeholder in the container
 * for the AdView; a failed load clears the placeholder.
 */
public final class BannerListener extends AdListener {
    public final Ref.BooleanRef firstLoad;
    public final FrameLayout container;
    public final AdView adView;

    public BannerListener(Ref.BooleanRef firstLoad, FrameLayout container, AdView adView) {
        this.firstLoad = firstLoad;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A banner refreshes itself; only the first load moves the view into the container.
        if (firstLoad.element) {
            firstLoad.element = false;
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        container.removeAllViews();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsUtils.bannerAdsEnabled = true;
    }
}

package com.google.ads.mediation;

import android.widget.FrameLayout;

import app.ads.AdsUtils;
import app.ads2.AdsHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of AdsUtils.loadNativeAd: a failed load frees the key for a new request and clears
 * the placeholder from the container; a click keeps the app-open ad away on return.
 */
public final class e_2 extends AdListener {
    public final String key;
    public final FrameLayout container;

    public e_2(String key, FrameLayout container) {
        this.key = key;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        AdsHelper.nativeLoadStatus.put(key, Boolean.FALSE);
        container.removeAllViews();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsUtils.bannerAdsEnabled = true;
    }
}

/*
 * Receives a loaded native ad, keeps it in the shared AdsHelper map under its key, marks that key
 * as no longer loading and renders the ad into the container.
 */
package com.applovin.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads2.AdsHelper;
import app.ads2.NativeAdStyle;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad of AdsUtils.loadNativeAd: kept under its key for later screens and shown in the
 * container at once.
 */
public final class Q_2 implements NativeAd.OnNativeAdLoadedListener {
    public final String key;
    public final Activity activity;
    public final NativeAdStyle style;
    public final FrameLayout container;

    public Q_2(String key, Activity activity, NativeAdStyle style, FrameLayout container) {
        this.key = key;
        this.activity = activity;
        this.style = style;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A later ad loaded under the same key replaces this one.
        AdsHelper.nativeAds.put(key, nativeAd);
        // FALSE lets a new request for this key start later.
        AdsHelper.nativeLoadStatus.put(key, Boolean.FALSE);
        AdsHelper.populateNativeAd(activity, style, container, nativeAd);
    }
}

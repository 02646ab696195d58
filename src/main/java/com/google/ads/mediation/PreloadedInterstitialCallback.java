package com.google.ads.mediation;

import android.app.Activity;

import app.ads.AdsUtils;
import app.ads2.AdCallback;
import app.ads2.AdsHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanbetec.albums.photo.editor.ads2.AdsResponse;

/**
 * Full-screen callback of a preloaded interstitial (AdsUtils.showInterstitial). When it closes or
 * cannot show, the held ad is dropped, the next one is preloaded and the caller goes on; a closed
 * ad also restarts the frequency cap.
 */
public final class PreloadedInterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdsResponse response;

    public PreloadedInterstitialCallback(Activity activity, AdsResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdsUtils.nativeAdsEnabled = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdsHelper.lastInterstitialTime = System.currentTimeMillis();
        AdsUtils.interstitialShownCount = 0;
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        adError.getMessage();
        finish();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdsUtils.bannerAdsEnabled = true;
    }

    private void finish() {
        AdsUtils.nativeAdsEnabled = false;
        AdsHelper.interstitialAd = null;
        AdsHelper.loadInterstitial(activity, response);
        AdCallback adCallback = AdsHelper.closeCallback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }
}

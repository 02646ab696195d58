/*
 * Handles interstitial load results in two modes that share this class. Mode 0 loads and shows at
 * once: the payload is a Dialog kept up during loading, and a failure dismisses it and runs
 * AdsHelper.closeCallback. Any other mode preloads: the payload is an AdsResponse, the loaded ad
 * is cached in AdsHelper.interstitialAd, and both success and failure clear interstitialLoading.
 * The payload type must match the mode, or the casts fail.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.ads2.AdsResponse;
import com.google.ads.mediation.PreloadedInterstitialCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * 0 selects load-and-show; AdsHelper.loadInterstitial passes 1 to preload.
     */
    public final int mode;
    public final Activity activity;
    /**
     * A Dialog in mode 0, an AdsResponse otherwise; only the mode tells which.
     */
    public final Object payload;

    public InterstitialLoadCallback(Activity activity, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0: {
                super.onAdFailedToLoad(loadAdError);
                loadAdError.getMessage();
                // The cast sits inside the try, so a wrong payload type or a failing dismiss is
                // swallowed here and closeCallback still runs.
                try {
                    ((Dialog) this.payload).dismiss();
                } catch (Exception e) {
                    e.getMessage();
                }
                AdCallback adCallback = AdsHelper.closeCallback;
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
                return;
            }
            default: {
                super.onAdFailedToLoad(loadAdError);
                loadAdError.getMessage();
                // Clearing the flag lets the next loadInterstitial call try again, subject to its
                // session limit.
                AdsHelper.interstitialLoading = false;
                AdsHelper.interstitialAd = null;
                return;
            }
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0: {
                super.onAdLoaded(interstitialAd);
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback());
                // The dialog is dismissed 800 ms after show is called, not before it; this cast,
                // unlike the one on the failure path, throws on a wrong payload.
                new Handler(Looper.getMainLooper()).postDelayed(new DialogDismisser((Dialog) this.payload, 1), 800L);
                interstitialAd.show(this.activity);
                return;
            }
            default: {
                super.onAdLoaded(interstitialAd);
                AdsHelper.interstitialLoading = false;
                System.currentTimeMillis();
                AdsHelper.interstitialAd = interstitialAd;
                // Attached here so the cached ad carries its callback whenever it is shown later.
                interstitialAd.setFullScreenContentCallback(new PreloadedInterstitialCallback(this.activity, (AdsResponse) this.payload));
                return;
            }
        }
    }
}

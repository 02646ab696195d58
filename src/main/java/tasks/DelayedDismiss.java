package tasks;

import android.app.Activity;
import android.app.Dialog;

import app.ads2.AdCallback;
import app.ads2.AdsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Kind 6: closes the "loading ad" dialog of AdsUtils.showInterstitial and shows the preloaded
 * interstitial; with none left, the caller goes on at once.
 */
public final class DelayedDismiss implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public DelayedDismiss(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
        InterstitialAd interstitialAd = AdsHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            return;
        }
        AdCallback adCallback = AdsHelper.closeCallback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }
}

/*
 * Receives the result of an app-open ad load for a GAppOpen. On success it stores the ad, clears
 * isLoading, stamps loadTime in epoch milliseconds and attaches an AppOpenContentCallback. On
 * failure it clears isLoading and posts a retry 60 seconds later.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.ads2.AdsResponse;
import com.lanbetec.albums.photo.editor.ads2.GAppOpen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final GAppOpen appOpen;
    public final Context context;
    public final AdsResponse response;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        GAppOpen gAppOpen = this.appOpen;
        gAppOpen.isLoading = false;
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenResumeTask(gAppOpen, this.context, this.response, 0), 60000L);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        GAppOpen gAppOpen = this.appOpen;
        gAppOpen.appOpenAd = appOpenAd;
        gAppOpen.isLoading = false;
        gAppOpen.loadTime = new Date().getTime();
        // Reads the field back rather than using the parameter; the content callback is attached
        // only when the stored ad is non-null.
        AppOpenAd appOpenAd2 = gAppOpen.appOpenAd;
        if (appOpenAd2 != null) {
            appOpenAd2.setFullScreenContentCallback(new AppOpenContentCallback(gAppOpen, this.context, this.response));
        }
    }

    public AppOpenLoadCallback(GAppOpen appOpen, Context context, AdsResponse response) {
        this.appOpen = appOpen;
        this.context = context;
        this.response = response;
    }
}

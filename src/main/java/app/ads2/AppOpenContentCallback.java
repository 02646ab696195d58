/*
 * Reacts to the end of an app-open ad held by a GAppOpen. It reports the outcome to the listener
 * (true on dismissal, false on a failed show) and clears the stored ad and the isShowing flag. Ten
 * seconds later it starts loading the next ad through AppOpenResumeTask.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.ads2.AdsResponse;
import com.lanbetec.albums.photo.editor.ads2.GAppOpen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final GAppOpen appOpen;
    public final Context context;
    public final AdsResponse response;

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        GAppOpen gAppOpen = this.appOpen;
        AdResultListener listener = gAppOpen.listener;
        if (listener != null) {
            listener.onResult(true);
        }
        // Clearing the ad marks it as used; the reload posted below refills it.
        gAppOpen.appOpenAd = null;
        gAppOpen.isShowing = false;
        // Posted on the main looper with a 10000 ms delay; the mode value changes nothing, because
        // every AppOpenResumeTask mode runs the same reload.
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenResumeTask(gAppOpen, this.context, this.response, 2), 10000L);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        GAppOpen gAppOpen = this.appOpen;
        AdResultListener listener = gAppOpen.listener;
        if (listener != null) {
            listener.onResult(false);
        }
        gAppOpen.appOpenAd = null;
        gAppOpen.isShowing = false;
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenResumeTask(gAppOpen, this.context, this.response, 1), 10000L);
    }

    public AppOpenContentCallback(GAppOpen appOpen, Context context, AdsResponse response) {
        this.appOpen = appOpen;
        this.context = context;
        this.response = response;
    }
}

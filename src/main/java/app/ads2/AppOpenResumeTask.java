/*
 * Runnable that reloads an app-open ad using the response's resume ad unit. The mode records who
 * posted it: 0 from a failed load, 1 from a failed show, 2 from a dismissal.
 */
package app.ads2;

import android.content.Context;

import com.lanbetec.albums.photo.editor.ads2.AdsResponse;
import com.lanbetec.albums.photo.editor.ads2.GAppOpen;

public final class AppOpenResumeTask implements Runnable {
    public final int mode;
    public final GAppOpen appOpen;
    public final Context context;
    public final AdsResponse response;

    public AppOpenResumeTask(GAppOpen appOpen, Context context, AdsResponse response, int i) {
        this.mode = i;
        this.appOpen = appOpen;
        this.context = context;
        this.response = response;
    }

    @Override
    public final void run() {
        // Every case makes the identical loadAd call, so the mode value does not alter behaviour.
        switch (this.mode) {
            case 0:
                GAppOpen appOpen = this.appOpen;
                Context context = this.context;
                AdsResponse response = this.response;
                appOpen.loadAd(context, response.getGoogleAppOpenResume());
                return;
            case 1:
                GAppOpen appOpen2 = this.appOpen;
                Context context2 = this.context;
                AdsResponse response2 = this.response;
                appOpen2.loadAd(context2, response2.getGoogleAppOpenResume());
                return;
            default:
                GAppOpen appOpen3 = this.appOpen;
                Context context3 = this.context;
                AdsResponse response3 = this.response;
                appOpen3.loadAd(context3, response3.getGoogleAppOpenResume());
                return;
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: the listener hears at once that no adapter is there. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(Collections::emptyMap);
        }
    }
}

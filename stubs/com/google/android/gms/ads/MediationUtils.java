// Stand-in for the Google Mobile Ads SDK (AdMob) mediation helper, which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.List;

public final class MediationUtils {
    private MediationUtils() {
    }

    /**
     * The largest candidate that fits inside the requested size and is at least half as wide and
     * 70% as tall; null when none does.
     */
    public static AdSize findClosestSize(Context context, AdSize requested, List<AdSize> candidates) {
        if (requested == null || candidates == null) {
            return null;
        }
        AdSize best = null;
        for (AdSize size : candidates) {
            boolean fits = size.getWidth() <= requested.getWidth() && size.getHeight() <= requested.getHeight();
            boolean closeEnough = size.getWidth() * 2 >= requested.getWidth() && size.getHeight() * 10 >= requested.getHeight() * 7;
            if (fits && closeEnough && (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best;
    }
}

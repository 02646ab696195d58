// Stand-in for the Vungle ads SDK, which no registry serves; no Vungle ad is ever loaded.
package com.vungle.ads;

public class BaseAd {
    /** An SDK-internal step on a failed ad; nothing to do here. */
    public static void a(BaseAd ad, VungleError error) {
    }
}

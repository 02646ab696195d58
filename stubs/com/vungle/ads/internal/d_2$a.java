// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal;

public class d_2$a {
    public static void e(com.vungle.ads.internal.d_2 p0, com.vungle.ads.VungleError p1) {}
}

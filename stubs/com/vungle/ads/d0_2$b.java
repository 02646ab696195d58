// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads;

public class d0_2$b {
    public static void c(com.vungle.ads.d0_2 p0, com.vungle.ads.VungleError p1) {}
}

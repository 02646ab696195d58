// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.load;

public class c_2$b {
    public static void b(com.vungle.ads.internal.load.c_2 p0, com.vungle.ads.internal.downloader.i p1, com.vungle.ads.internal.downloader.a_2 p2) {}
}

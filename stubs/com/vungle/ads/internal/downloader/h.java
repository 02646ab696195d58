// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.downloader;

public class h {
    public static void a(com.vungle.ads.internal.downloader.h p0, com.vungle.ads.internal.downloader.i p1, com.vungle.ads.internal.downloader.g_2 p2) {}
}

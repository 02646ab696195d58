// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.load;

public class d_2$a {
    public static void b(com.vungle.ads.internal.load.d_2 p0, requests.RequestHandle p1, com.vungle.ads.internal.network.f_2 p2) {}
    public static void a(com.vungle.ads.internal.load.d_2 p0, Throwable p1) {}
}

// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads;

public class p_2 {
    public static void c(com.vungle.ads.internal.protos.Sdk$SDKError.b_2 p0, String p1, com.vungle.ads.internal.util.k_2 p2) {}
}

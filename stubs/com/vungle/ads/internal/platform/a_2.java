// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.platform;

public class a_2 {
    public static void a(com.vungle.ads.internal.platform.a_2 p0, callbacks.PlatformCallback p1) {}
    public static void b(com.vungle.ads.internal.platform.a_2 p0, Object p1) {}
}

// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.util;

public class a_2 {
    public static void a(android.content.Context p0, com.vungle.ads.internal.util.a_2 p1) {}
}

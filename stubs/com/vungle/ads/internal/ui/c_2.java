// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.ui;

public class c_2 {
    public static void d(com.vungle.ads.internal.ui.c_2 p0, android.webkit.WebView p1, String p2) {}
    public static void c(com.vungle.ads.internal.ui.c_2 p0, android.os.Handler p1, android.webkit.WebView p2) {}
    public static void a(com.vungle.ads.internal.ui.c_2 p0, android.webkit.WebView p1) {}
}

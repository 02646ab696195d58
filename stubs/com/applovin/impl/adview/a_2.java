// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.adview;

public class a_2 {
    public static void m(com.applovin.impl.adview.a_2 p0, String p1, String p2) {}
    public static void a(com.applovin.impl.adview.a_2 p0, android.view.MotionEvent p1) {}
    public static void t(com.applovin.impl.adview.a_2 p0, android.webkit.WebView p1) {}
    public static void n(com.applovin.impl.adview.a_2 p0, com.applovin.sdk.AppLovinAd p1) {}
}

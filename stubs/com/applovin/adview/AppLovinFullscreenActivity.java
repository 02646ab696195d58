// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(com.applovin.adview.AppLovinFullscreenActivity p0, Long p1) {}
}

// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(com.applovin.impl.sdk.nativeAd.b_2 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) {}
}

// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a_2.a_3 p1, com.applovin.impl.mediation.d_2.b_2 p2) {}
}

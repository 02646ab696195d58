// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object z(com.applovin.impl.sdk.ad.e_2 p0, com.applovin.impl.v4 p1) { return null; }
}

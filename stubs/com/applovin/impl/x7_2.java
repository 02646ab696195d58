// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class x7_2 {
    public static void f(com.applovin.impl.x7_2 p0, com.applovin.impl.sdk.network.e_2 p1, com.applovin.sdk.AppLovinPostbackListener p2) {}
}

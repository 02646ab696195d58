// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class a1_2 {
    public static void c(com.applovin.impl.a1_2 p0, com.applovin.impl.sdk.ad.b_2 p1, callbacks.LoadCallback p2) {}
    public static void a(com.applovin.impl.a1_2 p0, java.util.List p1, callbacks.LoadCallback p2) {}
}

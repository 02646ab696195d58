// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.sdk;

public class d_2 {
    public static void a(com.applovin.impl.sdk.d_2 p0, com.applovin.impl.sdk.c_2.a_2 p1) {}
}

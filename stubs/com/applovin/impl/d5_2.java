// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class d5_2 {
    public static void e(com.applovin.impl.d5_2 p0, com.applovin.impl.r4_2 p1, com.applovin.impl.q4_2.a_2 p2) {}
}

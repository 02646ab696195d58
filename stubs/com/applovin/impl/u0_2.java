// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class u0_2 {
    public static void b(com.applovin.impl.u0_2 p0, com.applovin.impl.q0_2 p1, android.app.Activity p2) {}
}

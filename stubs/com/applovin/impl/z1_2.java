// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class z1_2 {
    public static void b(com.applovin.impl.z1_2 p0, com.applovin.impl.y1_2 p1, java.util.List p2) {}
}

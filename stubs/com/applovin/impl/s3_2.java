// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class s3_2 {
    public static void d(com.applovin.impl.s3_2 p0, String p1, Runnable p2) {}
    public static void g(com.applovin.impl.s3_2 p0, android.view.View p1, java.util.List p2) {}
}

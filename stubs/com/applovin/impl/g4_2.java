// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl;

public class g4_2 {
    public static void a(com.applovin.impl.g4_2 p0, java.util.concurrent.Executor p1, com.applovin.impl.g4_2.b_2 p2) {}
    public interface b_2 {
    }
}

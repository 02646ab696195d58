// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }
    public interface b_2 {
        void a(a_2 event);
    }
}

// Stand-in for a Vungle SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no Vungle ad is ever loaded, so nothing reaches it.
package com.vungle.ads.internal.presenter;

public class g_2 {
    public static void b(com.vungle.ads.internal.presenter.g_2 p0, android.content.DialogInterface p1) {}
}

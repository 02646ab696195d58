// Stand-in for an AppLovin SDK internal (an obfuscated or SDK class that app code names), which no registry serves; no AppLovin ad is ever loaded, so nothing reaches it.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void g(com.applovin.impl.sdk.j_2 p0, android.graphics.Bitmap p1, android.widget.ImageView p2) {}
}

// Stand-in for a class of statics R8 merged from outside code (no registry serves it): the Pangle SDK's video cache file
// limits, the datatransport runtime's log tag and debug log, and a UI-mode manager slot that stays unset.
package com.bumptech.glide;

import android.app.UiModeManager;
import android.util.Log;

public final class c_2 {
    /** Files kept per video cache folder: reward, splash, brand and default. */
    public static int d = 10;
    public static int c = 10;
    public static int e = 10;
    public static int f_4 = 10;
    public static UiModeManager g;

    private c_2() {
    }

    public static String o(String tag) {
        return "TRuntime." + tag;
    }

    public static void i(String tag, String format, Object arg) {
        String realTag = o(tag);
        if (Log.isLoggable(realTag, Log.DEBUG)) {
            Log.d(realTag, String.format(format, arg));
        }
    }
}

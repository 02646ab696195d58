package com.mbridge.msdk.dycreator.baseview;

import android.view.Window;

/**
 * Small helpers of the app: dialog window setup, string joins, a null check and the install
 * source id.
 */
public final class a_2 {
    private a_2() {
    }

    /** Sizes a custom dialog's window, gives it a background and places it (a Gravity value). */
    public static void n(Window window, int width, int height, int backgroundRes, int gravity) {
        window.setLayout(width, height);
        window.setBackgroundDrawableResource(backgroundRes);
        window.setGravity(gravity);
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    /** Throws when a required value is null, naming it. */
    public static void l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Id of an install source, 1 developer, 2 user sideload, 3 test distribution or 4 app store;
     * the source is given as the same number.
     */
    public static int a(int source) {
        return source;
    }
}

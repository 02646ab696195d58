// Stand-in for R8's enum-unboxing helper under the name app.bridge.AdapterHolder uses; the work is enums.EnumSupport's.
package v;

import enums.EnumSupport;

public final class e_2 {
    private e_2() {
    }

    /** The ordinal of an unboxed enum value. */
    public static int d(int unboxed) {
        return EnumSupport.ordinalOf(unboxed);
    }
}

// Stand-in for R8's helper for unboxed enums: an unboxed value is its ordinal plus one.
package enums;

public final class EnumSupport {
    public static int ordinalOf(int unboxed) {
        return unboxed - 1;
    }
}

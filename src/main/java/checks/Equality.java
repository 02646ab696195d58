package checks;

import java.util.Objects;

/** Null-safe equality, as AdsUtils' hash-table code calls it. */
public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

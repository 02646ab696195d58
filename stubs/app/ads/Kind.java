// Stand-in for kotlinx.serialization internals (descriptors) named in app.ads.AdsUtils; the library is not on the build path and these parts are internal to it.
package app.ads;

/** The kind of a serial descriptor; also hosts the hash smearing of the compact hash tables in AdsUtils. */
public class Kind {
    private final String name;

    protected Kind(String name) {
        this.name = name;
    }

    /** Spreads the bits of a hash code (Murmur3 mixing constants), 0 for null. */
    public static int hashOf(Object value) {
        int code = value == null ? 0 : value.hashCode();
        return 0x1b873593 * Integer.rotateLeft(code * 0xcc9e2d51, 15);
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * Copies every entry from another Extras' map; the int constructor ignores its argument.
 */
package app.extras;

public final class MutableExtras extends Extras {
    public MutableExtras(int i) {
        this(ExtrasDefaults.EMPTY);
    }

    public MutableExtras(Extras extras) {
        map.putAll(extras.map);
    }
}

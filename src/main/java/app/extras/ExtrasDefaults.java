package app.extras;

/**
 * The shared empty extras.
 */
public final class ExtrasDefaults {
    public static final Extras EMPTY = new Extras() {
    };
}

package app.billing;

/**
 * Holds the default billing response code; ResponseCodes reads it so that this class is
 * initialized first.
 */
public final class ResponseDefaults {
    public static int code;
}

package util;

/** The string join the mapper's error messages use: the message followed by the received value. */
public final class StringFormat {
    public static String concat(Object value, String message) {
        return message + value;
    }
}

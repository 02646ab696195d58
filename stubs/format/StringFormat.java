// Stand-in for the string-concatenation helpers R8 outlined (the code names them StringFormat).
package format;

public final class StringFormat {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String format(int value, String suffix) {
        return value + suffix;
    }
}

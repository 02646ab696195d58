// Stand-in for the string-building helper R8 outlined (the code names it TextUtil).
package app.text;

public final class TextUtil {
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}

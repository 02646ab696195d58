// Stand-in for the StringBuilder helper R8 outlined (the code names it StringBuilders).
package strings;

public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder().append(start);
    }
}

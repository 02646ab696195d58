// Stand-in for Kotlin's String.toIntOrNull under the name the code uses.
package parsing;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

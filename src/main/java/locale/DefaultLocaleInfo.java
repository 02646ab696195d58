/*
 * Reports the JVM's default locale language and default time zone ID, reading them fresh on each
 * call and failing with a Kotlin null check if either is null.
 */
package locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;

public final class DefaultLocaleInfo implements LocaleInfo {

    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String iD = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(iD, "getDefault().id");
        return iD;
    }
}

package locale;

/**
 * The class for getting information about the current locale.
 */
public interface LocaleInfo {

    /**
     * Language code of the current default locale.
     */
    String getLanguage();

    /**
     * Returns [TimeZone.getDefault().ID].
     */
    String getTimeZoneId();
}

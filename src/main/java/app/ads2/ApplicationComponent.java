package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Countries (ISO 3166-1 alpha-2, upper case) whose users go through the consent step: the EEA, the
 * United Kingdom and Switzerland.
 */
public final class ApplicationComponent {
    public static final Set<String> consentCountries = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
            "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH")));

    private ApplicationComponent() {
    }
}

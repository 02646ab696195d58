package app.compat;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies the app-wide night mode (1 = day, 2 = night). */
public final class NightModeHelper {
    private NightModeHelper() {
    }

    public static void applyNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}

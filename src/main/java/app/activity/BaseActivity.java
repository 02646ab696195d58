/*
 * Base activity that applies the saved app language when its context attaches. On creation it
 * applies the status-bar theme and a night mode chosen from stored preferences.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;

import app.compat.ActivityHost;
import app.compat.NightModeHelper;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

public abstract class BaseActivity extends ActivityHost {

    /**
     * Null until onCreate assigns it, so subclasses may read it only after calling super.onCreate.
     */
    public TypedDelegate sharedPrefUtils;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Apply saved language immediately before context is attached
        String savedLang = MediaStoreUtils.getSavedLanguage(newBase);
        MediaStoreUtils.setAppLanguage(newBase, savedLang);

        super.attachBaseContext(newBase);

        // Ensure language applied after context attach
        MediaStoreUtils.setAppLanguage(this, MediaStoreUtils.getSavedLanguage(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize sharedPrefUtils after super.onCreate()
        sharedPrefUtils = new TypedDelegate(this);

        MediaStoreUtils.applyStatusBarTheme(this, sharedPrefUtils);

        // Apply UI mode: 2 = night, 1 = day
        if (sharedPrefUtils.getUiMode().equals("dark")) {
            NightModeHelper.applyNightMode(2);
        } else if (sharedPrefUtils.getUiMode().equals("light")) {
            NightModeHelper.applyNightMode(1);
        }
    }
}

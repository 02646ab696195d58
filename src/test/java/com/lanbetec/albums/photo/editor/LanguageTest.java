/*
 * Robolectric tests for the language screen: each test builds LanguageActivity with a "from"
 * extra, clicks a row or the confirm image, then checks shared preferences, the default Locale and
 * the next started intent. Opened from "splash", the screen saves the choice, switches the locale
 * and restarts into MainActivity with a cleared task. Opened from "setting" with the language
 * unchanged, it only finishes. The locale change is process-wide, so the @After hook puts English
 * back after every test.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import app.gallery.pager.SelectableFolderHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;

/** Language choice: a picked language is saved with languageShown and the app restarts into Main, in that language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @After
    public void backToEnglish() {
        // The first test leaves Locale.getDefault() as "es", and later tests in the same JVM would
        // otherwise build their screens with Spanish strings.
        MediaStoreUtils.setAppLanguage(AppTestSupport.app(), "en");
    }

    @Test
    public void doneSavesThePickedLanguageAndRestartsIntoTheMainScreen() {
        AppTestSupport.grantMediaPermissions();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(AppTestSupport.app(), LanguageActivity.class).putExtra("from", "splash")).setup().get();
        // Drains posted work so the list rows are laid out; findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        // the third row is Spanish
        ((SelectableFolderHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(2)).binding.container.performClick();
        // Tapping a row only records its code in the adapter; nothing is saved until the confirm
        // click below.
        assertEquals("es", activity.adapter.selectedValue);

        activity.binding.primaryImage.performClick();
        assertTrue(AppTestSupport.prefs().getBoolean("languageShown", false));
        assertEquals("es", AppTestSupport.prefs().getString("language", null));
        // The default locale is already switched before the restart, which is what lets the
        // freshly built MainActivity below read Spanish resources.
        assertEquals("es", Locale.getDefault().getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only these two bits are masked out, so other flags on the intent don't matter; together
        // they drop the old back stack and make Main the root of a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The screen finishes only after a delay, so the looper clock must be advanced 500 ms
        // before isFinishing turns true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        // Main comes up in Spanish
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Compresor de imágenes", main.binding.labelOne.getText().toString());
    }

    @Test
    public void fromTheDrawerTheSameLanguageJustClosesTheScreen() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(AppTestSupport.app(), LanguageActivity.class).putExtra("from", "setting")).setup().get();
        activity.binding.primaryImage.performClick();
        assertTrue(activity.isFinishing());
        // No restart happens here: coming from the drawer with an unchanged language, the screen
        // just closes.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(AppTestSupport.prefs().getBoolean("languageShown", false));
    }
}

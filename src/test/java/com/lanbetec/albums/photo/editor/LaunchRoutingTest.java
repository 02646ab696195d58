/*
 * Routing tests for the splash screen: each test sets the preconditions (media permissions, the
 * languageShown flag) and then calls launch(), which returns the intent the splash started.
 * Permission is checked first, then the language choice, and only when both are met does the
 * splash open MainActivity. launch() also checks the splash's own side effects: it finishes after
 * a delay and it clears the first-launch flag.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.PermissionActivity;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Launch and routing: the splash sends the user to the permission, language or main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    private Intent launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next activity is already queued during setup, while the splash itself stays alive
        // until the looper clock moves past its delay.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        // A missing key reads as true here, so this passes only if the splash actually wrote
        // false.
        assertFalse(AppTestSupport.prefs().getBoolean("isFirstTime", true));
        AppTestSupport.awaitSplashFetch();
        return next;
    }

    @Test
    public void withoutMediaPermissionTheSplashOpensThePermissionScreen() throws InterruptedException {
        // No permissions are granted in this test, so the permission screen wins even though the
        // language was never chosen.
        assertEquals(PermissionActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void beforeALanguageIsChosenTheSplashOpensTheLanguageScreen() throws InterruptedException {
        AppTestSupport.grantMediaPermissions();
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // "splash" is the value that makes LanguageActivity restart into Main after the choice, as
        // LanguageTest checks.
        assertEquals("splash", next.getStringExtra("from"));
    }

    @Test
    public void afterTheLanguageIsChosenTheSplashOpensTheMainScreen() throws InterruptedException {
        AppTestSupport.grantMediaPermissions();
        // apply() updates the in-memory preferences at once, so the splash built in launch()
        // already sees the flag.
        AppTestSupport.prefs().edit().putBoolean("languageShown", true).apply();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}

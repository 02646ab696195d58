/*
 * Tests MainActivity's back handling through its OnBackPressedDispatcher. The main helper grants
 * permissions, sets canShowRateDialog and stores the "rated" preference, so that no rating dialog
 * appears during back presses. The first back press shows a toast and does not finish the
 * activity. After two seconds of looper time, backPressedOnce is clear again, so two more presses
 * are needed to exit. When the drawer is open, back only closes it.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Exit: back closes the drawer first, then with no exit ad it asks for a second back within two seconds. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /** Robolectric draws no frames; DrawerLayout moves its drawer in computeScroll, called while drawing. */
    static void slide(DrawerLayout drawer) {
        // Thirty steps of 20 ms give 600 ms of looper time, and each computeScroll call advances
        // the drawer a step until it settles open or closed.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private MainActivity main() {
        AppTestSupport.grantMediaPermissions();
        MyApplication.canShowRateDialog = true;
        // commit writes the preference synchronously, so it is in place before MainActivity reads
        // it.
        AppTestSupport.prefs().edit().putBoolean("rated", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private void back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void aSecondBackWithinTwoSecondsExits() {
        MainActivity main = main();
        back(main);
        assertFalse(main.isFinishing());
        // The first back only shows the exit toast and keeps the activity alive.
        assertEquals(main.getString(2131952132), ShadowToast.getTextOfLatestToast());
        // a rated app is not asked again
        assertNull(ShadowDialog.getLatestDialog());
        // the second back must come within two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Once two seconds have passed, the flag is reset, so the next back counts as a first
        // press again.
        assertFalse(main.backPressedOnce);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        // Only a second press inside the two-second window finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = main();
        // openMenu starts the drawer animation, and slide runs it to its end.
        main.openMenu();
        slide(main.binding.drawer);
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        back(main);
        slide(main.binding.drawer);
        assertFalse(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        // No toast appears, so this back press closed the drawer and was not counted toward exit.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}

/*
 * Robolectric tests for MainActivity: main() grants permissions, builds the activity and drains
 * the looper, and started() clicks a view, drains again and pops the intent that the click
 * launched. Through these helpers the tests check bottom-tab switching, the drawer's counts and
 * entries, the external links and privacy options, and the dark-mode switch. Because AppCompat
 * keeps night mode and the list of live activity delegates in static state, the @Before/@After
 * hook clears both around each test; without it, a recreation triggered by the dark-mode test
 * would reach activities left over from earlier tests.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import app.gallery.ui.FolderListFragment;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.VaultIntroActivity;
import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;

import pin.PinLockActivity;

/** Main screen: bottom tabs, the drawer with its counts and entries, and the dark/light switch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * AppCompat's night mode is global: a change recreates every activity registered in its static
     * list, and activities that earlier tests left alive there hold sync-barrier tokens of a looper
     * Robolectric has since reset, so recreating them fails. Each test starts and ends with an
     * empty list and no night mode set.
     */
    @Before
    @After
    public void forgetOtherTestsActivities() throws Exception {
        // Reads a private static field of AppCompatDelegate by name, so if the library renames it,
        // getDeclaredField throws and every test in the class fails before its body runs.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Resets the global mode so the dark-mode test starts from light and leaves no dark
        // setting behind for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    private static MainActivity main() {
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during creation, such as the first fragment transaction, so
        // currentFragment and the bindings are ready.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent started(MainActivity main, View entry) {
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing; because each call removes the intent it
        // returns, every call sees only the intent from its own click.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theBottomNavigationSwitchesBetweenTheThreeTabs() {
        MainActivity main = main();
        assertTrue(main.currentFragment instanceof MediaGridFragment);

        // Selecting by menu id goes through the same listener as a tap; selectedTab then records 1
        // for the folders tab and 2 for the list tab, with the grid as the starting tab.
        main.binding.bottomNav.setSelectedItemId(2131362112);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof FolderListFragment);
        assertEquals(1, main.selectedTab);

        main.binding.bottomNav.setSelectedItemId(2131362809);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof MediaListFragment);
        assertEquals(2, main.selectedTab);
        // Looking up the fragment by container id confirms the list fragment is actually attached
        // there, and not only stored in currentFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(2131362121) instanceof MediaListFragment);
    }

    @Test
    public void theDrawerCountsPhotosAlbumsAndVideos() throws Exception {
        // Two pictures in one folder plus one video in another give the expected drawer figures: 2
        // photos, 2 albums (Camera and Movies) and 1 video.
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "DCIM/Camera"), "a.jpg", "b.jpg");
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "Movies"), "clip.mp4");
        MainActivity main = main();
        main.openMenu();
        ExitTest.slide(main.binding.drawer);
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("2", main.binding.statusText.getText().toString());
        assertEquals("2", main.binding.headerText.getText().toString());
        assertEquals("1", main.binding.labelEight.getText().toString());
    }

    @Test
    public void drawerEntriesStartTheirScreensAndCloseTheDrawer() {
        MainActivity main = main();
        main.openMenu();
        ExitTest.slide(main.binding.drawer);
        // The binding names do not describe their targets, so this mapping is the reference for
        // which drawer view opens which screen.
        assertEquals(ScannerActivity.class.getName(), started(main, main.binding.titleText).getComponent().getClassName());
        assertEquals(IcImagePickerActivity.class.getName(), started(main, main.binding.labelOne).getComponent().getClassName());
        assertEquals(VcVideoPickerActivity.class.getName(), started(main, main.binding.labelNine).getComponent().getClassName());
        Intent language = started(main, main.binding.countText);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // "setting" marks the drawer as the caller, so LanguageActivity just closes when the
        // language is not changed.
        assertEquals("setting", language.getStringExtra("from"));
        // the vault entry shows the intro once, then the PIN screen
        assertEquals(VaultIntroActivity.class.getName(), started(main, main.binding.labelFour).getComponent().getClassName());
        // commit() writes synchronously, so the flag is already set when the next entry is
        // clicked.
        AppTestSupport.prefs().edit().putBoolean("vaultIntroShown", true).commit();
        assertEquals(PinLockActivity.class.getName(), started(main, main.binding.labelTwo).getComponent().getClassName());
        ExitTest.slide(main.binding.drawer);
        // After the entries have been used, the drawer is no longer open.
        assertFalse(main.binding.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void privacyPolicyPlayPageAndPrivacyOptions() {
        MainActivity main = main();
        Intent policy = started(main, main.binding.labelThree);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://sites.example/view/privacy-policy", policy.getDataString());
        Intent play = started(main, main.binding.labelFive);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanbetec.albums.photo.editor", play.getDataString());

        // privacy options need a validated network; the consent stand-in has no form to show
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network lacks the validated capability, so the first tap
        // stops at the connectivity check.
        started(main, main.binding.labelSeven);
        assertEquals("Internet is not available.", ShadowToast.getTextOfLatestToast());
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marking the active network validated lets the second tap pass the connectivity check and
        // reach the consent step, which reports a different toast.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        started(main, main.binding.labelSeven);
        assertEquals("Consent form is not available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDarkModeSwitchSavesTheChoiceAndRecreatesTheScreenDark() {
        AppTestSupport.grantMediaPermissions();
        // The controller is kept because recreation replaces the activity it holds;
        // controller.get() afterwards returns the new instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity light = controller.get();
        assertFalse(light.binding.toggleSwitch.isChecked());

        light.binding.toggleSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is stored as the strings "dark" and "light" under uiMode, alongside the
        // global AppCompat mode.
        assertEquals("dark", AppTestSupport.prefs().getString("uiMode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity dark = controller.get();
        // A different instance proves the switch recreated the screen rather than restyling it in
        // place.
        assertNotSame(light, dark);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(dark.binding.toggleSwitch.isChecked());

        dark.binding.toggleSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("light", AppTestSupport.prefs().getString("uiMode", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
                controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}

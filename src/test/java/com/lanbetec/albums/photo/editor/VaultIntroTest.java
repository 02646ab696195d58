/*
 * Checks where the vault intro's button leads, with the all-files-access app-op set through
 * Robolectric's AppOpsManager shadow. VaultTest also calls allowAllFilesAccess and
 * setAllFilesAccess to put the app in either state before a hide. The second test follows the
 * permission screen's settings request, grants access, then feeds back a result and checks that
 * the screen moves on to Main and finishes.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.PermissionManageActivity;
import com.lanbetec.albums.photo.editor.activity.VaultIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** Vault intro: with all-files access the button goes on to Main, without it to the all-files-access screen. */
@RunWith(RobolectricTestRunner.class)
public class VaultIntroTest {

    /**
     * Registers the app's files directory as an external storage dir before allowing the op; the
     * denied case below makes the same registration inline.
     */
    static void allowAllFilesAccess() {
        ShadowEnvironment.addExternalDir(AppTestSupport.app().getFilesDir().getPath());
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE op for this app's uid and package. The tests pass
     * MODE_ALLOWED to grant access and MODE_IGNORED to withhold it.
     */
    static void setAllFilesAccess(int mode) {
        shadowOf(AppTestSupport.app().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppTestSupport.app().getApplicationInfo().uid, AppTestSupport.app().getPackageName(),
                mode);
    }

    @Test
    public void theButtonMarksTheIntroSeenAndGoesOnToMain() {
        allowAllFilesAccess();
        VaultIntroActivity intro = Robolectric.buildActivity(VaultIntroActivity.class).setup().get();
        intro.binding.headerText.performClick();
        // The intro records that it was seen in the shared preferences under vaultIntroShown.
        assertTrue(AppTestSupport.prefs().getBoolean("vaultIntroShown", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // Advancing the main looper 500 ms lets posted work run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void withoutAccessTheSettingsPageOpensAndAccessGivenThereLeadsToMain() {
        ShadowEnvironment.addExternalDir(AppTestSupport.app().getFilesDir().getPath());
        setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        VaultIntroActivity intro = Robolectric.buildActivity(VaultIntroActivity.class).setup().get();
        intro.binding.headerText.performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(PermissionManageActivity.class.getName(), next.getComponent().getClassName());

        PermissionManageActivity screen = Robolectric.buildActivity(PermissionManageActivity.class, next).setup().get();
        // The permission screen asks for settings during its own setup, so the for-result request
        // is already recorded when setup returns.
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        // Access is granted before the result is delivered, so when the screen handles the result
        // the op already reads as allowed.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.VaultIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** Vault intro: with all-files access the button marks the intro seen, opens Main and closes. */
@RunWith(RobolectricTestRunner.class)
public class VaultIntroTest {

    static void allowAllFilesAccess() {
        ShadowEnvironment.addExternalDir(AppTestSupport.app().getFilesDir().getPath());
        shadowOf(AppTestSupport.app().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppTestSupport.app().getApplicationInfo().uid, AppTestSupport.app().getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void theButtonMarksTheIntroSeenAndGoesOnToMain() {
        allowAllFilesAccess();
        VaultIntroActivity intro = Robolectric.buildActivity(VaultIntroActivity.class).setup().get();
        intro.binding.headerText.performClick();
        assertTrue(AppTestSupport.prefs().getBoolean("vaultIntroShown", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(intro.isFinishing());
    }
}

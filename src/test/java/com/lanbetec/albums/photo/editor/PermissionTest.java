/*
 * Drives the media-permission screen under Robolectric by clicking its button and by feeding
 * permission results straight into onRequestPermissionsResult. A grant must start LanguageActivity
 * and store a rejection count of 0. Each denial must raise the stored count by one, and after two
 * denials the next click must show a dialog.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Media permission: grant moves on, each denial is counted, after two the settings dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * The two permissions passed back with every result; each result array below lists one grant
     * state per entry, in this order.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    @Before
    public void holdFrames() {
        // the grant button pulses for ever; frames run only when a test moves the clock
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The Choreographer pause is static and would otherwise carry over into later tests in the
     * same JVM.
     */
    @After
    public void releaseFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Skips the system prompt and hands the activity a denial of both permissions under request
     * code 11, the code the first test shows the button uses.
     */
    private void deny(PermissionActivity activity) {
        activity.onRequestPermissionsResult(11, MEDIA,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void theButtonAsksForMediaAccessAndAGrantOpensTheLanguageScreen() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // With no denials stored yet, the click asks for the permissions, and the shadow records
        // that request.
        activity.binding.button.performClick();
        assertEquals(11, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Marks the permissions granted in the environment too, so any check of the real grant
        // state agrees with the result array passed next.
        AppTestSupport.grantMediaPermissions();
        activity.onRequestPermissionsResult(11, MEDIA,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default of -1 fails if the key was never written, so a grant must store 0.
        assertEquals(0, AppTestSupport.prefs().getInt("permissionRejectionCount", -1));
    }

    @Test
    public void afterTwoDenialsTheButtonOffersTheSettingsInstead() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        deny(activity);
        assertEquals(1, AppTestSupport.prefs().getInt("permissionRejectionCount", 0));
        deny(activity);
        assertEquals(2, AppTestSupport.prefs().getInt("permissionRejectionCount", 0));

        // Drops any intents queued so far, so nothing left from setup is mistaken for an effect of
        // this click.
        shadowOf(activity).clearNextStartedActivities();
        activity.binding.button.performClick();
        // At a stored count of 2, the click shows a dialog instead of requesting again.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Drives the main activity's in-app update check against Play Core's FakeAppUpdateManager. The
 * fake is put into the activity's appUpdateManager field after setup, so later checks reach the
 * fake and not the real manager. Each getAppUpdateInfo result goes to a MainActivityMenuListener.
 * The first result, a flexible update, must start the flexible flow. The second comes after the
 * fake's accept and download steps and must show a restart snackbar whose action installs the
 * update.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.lanbetec.albums.photo.editor.activity.MainActivity;

import app.activity.MainActivityMenuListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app update: an available update starts the flexible flow; a downloaded one offers a restart that installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void anAvailableUpdateIsOfferedAndADownloadedOneIsInstalledOnRestart() {
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup so it has finished before the manager is swapped out.
        shadowOf(Looper.getMainLooper()).idle();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(main);
        main.appUpdateManager = updates;
        // Advertises version code 2 as available for a flexible update, which the next
        // getAppUpdateInfo reports.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        updates.getAppUpdateInfo().addOnSuccessListener(new MainActivityMenuListener(main));
        shadowOf(Looper.getMainLooper()).idle();
        // The fake shows its confirmation dialog only once an update flow has been started, so
        // these two checks show the listener started the flexible flow.
        assertTrue(updates.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), updates.getTypeForUpdateInProgress());

        // These fake steps move the install state to downloaded in the order the fake expects:
        // accept, then start, then complete.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        // the next check finds the update downloaded (install status 11)
        updates.getAppUpdateInfo().addOnSuccessListener(new MainActivityMenuListener(main));
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup starts from the window's root view, not the binding root, so it finds the
        // snackbar action wherever the snackbar was attached.
        View action = main.binding.getRoot().getRootView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(main.getString(R.string.restart), ((TextView) action).getText().toString());
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fake shows its install splash screen when the update is completed, so this proves
        // the restart action completed it.
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}

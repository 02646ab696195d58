/*
 * Opens EditorActivity on one seeded photo through EditorTestBase's openWithPreview and checks its
 * two exits. Clicking thirdImage must show the sticker bounds. After a second of looper time,
 * exactly one non-empty jpg must be in MediaStoreUris.SAVE_DIR, passed to the media scanner and
 * named in a toast that ends with that folder's path, and the editor must finish. Back must show a
 * dialog whose cancel keeps the editor open and whose discard finishes it.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import adjust.AdjustSettings;
import app.adapter.TaggedHolder;
import app.widget.EditorPanel;
import constants.MediaStoreUris;

/** Save writes the edited photo into the app's folder and the gallery; back with no panel open asks to discard. */
@RunWith(RobolectricTestRunner.class)
public class SaveDiscardTest extends EditorTestBase {

    private EditorActivity openPhoto() throws Exception {
        // temp comes from the base class; seedPictures returns the folder it filled, which the
        // path below is built on.
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        return openWithPreview(new File(folder, "a.jpg").getPath());
    }

    @Test
    public void saveCapturesTheEditAreaIntoTheSaveFolderAndTheGallery() throws Exception {
        // listFiles returns null when the folder does not exist yet, and the loop treats that as
        // empty.
        File[] earlier = new File(MediaStoreUris.SAVE_DIR).listFiles();
        for (File file : earlier == null ? new File[0] : earlier) {
            file.delete(); // other tests keep their creations in the same folder
        }
        EditorActivity editor = openPhoto();
        editor.binding.thirdImage.performClick();
        // The bounds are turned on right at the click, before any saving has run.
        assertTrue(editor.binding.stickerView.showBounds);
        // Moves the clock one second so delayed save work runs, then drains anything that work
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(MediaStoreUris.SAVE_DIR).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertNotNull(saved);
        // Exactly one, because the folder was emptied at the start.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(new File(MediaStoreUris.SAVE_DIR).getAbsolutePath()));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backAsksToDiscardKeepStaysAndDiscardLeaves() throws Exception {
        EditorActivity editor = openPhoto();
        // Called directly with no panel open, so back asks whether to discard.
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The cancel view is the keep choice: it closes the dialog and leaves the editor running.
        TextView keep = dialog.findViewById(R.id.cancel);
        keep.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.discard).performClick();
        // Runs posted work, so the finish requested by discard has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}

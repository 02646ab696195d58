/*
 * Checks that EditorActivity loads the photo given as its "path" extra and that its tool strip
 * opens the right screens. EditorTestBase.open steps through the lifecycle and tolerates only the
 * OpenGL ES failure thrown from renderPreview. It records that failure in previewRendered, which
 * proves the loaded bitmap reached the preview. The activity and the tests share the statics
 * Utils.previewBitmap and thumbnailBitmap, and previewBitmap is reset before each test.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.editor.activity.AdjustActivity;
import com.lanbetec.albums.photo.editor.editor.activity.CropActivity;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import adjust.AdjustSettings;
import app.adapter.TaggedHolder;

/**
 * Editor open: the photo given as "path" is loaded by Glide and handed to the GPUImage preview
 * (which needs OpenGL ES, absent under Robolectric); the tool strip opens each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest extends EditorTestBase {

    /**
     * Clicks the row at position and returns the class name of the activity it started; the
     * started intent is consumed, so each tap reads only its own.
     */
    private String tap(EditorActivity editor, int position) {
        editor.binding.listView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(editor).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePhotoReachesThePreviewAndTheToolStripOpensCropFilterAndAdjust() throws Exception {
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        EditorActivity editor = open(new File(folder, "a.jpg").getPath());
        assertTrue(previewRendered);
        assertEquals(1000, Utils.previewBitmap.getWidth()); // Glide fits the photo to the 1000 px target
        // The thumbnail is the very same Bitmap object as the preview, not a copy.
        assertSame(Utils.previewBitmap, Utils.thumbnailBitmap);

        // Idling lets the tool strip and sticker view finish binding before any row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, editor.binding.listView.getAdapter().getItemCount());
        assertEquals(3, editor.binding.stickerView.icons.size());
        // Positions 0, 1 and 3 open crop, filter and adjust; the remaining strip positions are not
        // checked here.
        assertEquals(CropActivity.class.getName(), tap(editor, 0));
        assertEquals(FilterActivity.class.getName(), tap(editor, 1));
        assertEquals(AdjustActivity.class.getName(), tap(editor, 3));
    }

    @Test
    public void aMissingPathOrFileOnlyShowsAToast() throws Exception {
        open(null);
        assertEquals("Invalid path", ShadowToast.getTextOfLatestToast());
        EditorActivity editor = open(new File(temp.getRoot(), "gone.jpg").getPath());
        assertEquals("file not found", ShadowToast.getTextOfLatestToast());
        // With a missing file, only the toast appears and no dialog holder is created.
        assertNull(editor.dialogHolder);
    }
}

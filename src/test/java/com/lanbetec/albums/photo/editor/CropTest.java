/*
 * Robolectric tests that open the crop screen on a 40x20 red bitmap, click its rotate, mirror,
 * chip, save and back controls, and read back bitmap sizes as WIDTHxHEIGHT strings. The activity's
 * create stops at GPUImage's OpenGL check, so each test works on that half-built activity and
 * loads the crop view by hand.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.lanbetec.albums.photo.editor.editor.activity.CropActivity;
import com.lanbetec.albums.photo.editor.simplecropview.CropImageView;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adjust.AdjustSettings;
import app.adapter.TaggedHolder;
import app.callback.DispatchTask;

/** Crop screen: rotate, mirror, the seven crop modes and ratios, and the crop handed back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {
    @Before
    public void resetEditState() {
        // Resets the shared edit state so no test sees another test's settings.
        TaggedHolder.getInstance().value = new AdjustSettings();
    }

    /** A 40x20 photo. */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /**
     * The screen wires its buttons, then renders the photo through GPUImage, which needs OpenGL ES
     * (absent under Robolectric): the crop view is given the photo as that render would.
     */
    private static CropActivity openCrop() {
        Utils.previewBitmap = photo();
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class);
        // Only an IllegalStateException naming OpenGL ES is expected. fail's AssertionError is not
        // caught here, so a create that renders still ends the test.
        try {
            controller.create();
            fail("GPUImage rendered without OpenGL ES");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("OpenGL ES"));
        }
        CropActivity crop = controller.get();
        crop.binding.cropView.setImageBitmap(Utils.previewBitmap);
        // An explicit 400x400 layout gives the crop view a size, so its frame and cropped bitmaps
        // can be computed although the activity was never laid out.
        crop.binding.cropView.layout(0, 0, 400, 400);
        return crop;
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void rotateThenMirrorThenSquareCropIsHandedBackAndCloses() {
        CropActivity crop = openCrop();
        CropImageView view = crop.binding.cropView;
        crop.binding.rotateView.performClick();
        // Rotation swaps the sides, turning 40x20 into 20x40.
        assertEquals("20x40", size(view.getImageBitmap()));
        Bitmap rotated = view.getImageBitmap();
        crop.binding.flipView.performClick();
        // the mirror is the rotated photo drawn through a matrix that scales x by -1
        assertSame(rotated, shadowOf(view.getImageBitmap()).getCreatedFromBitmap());
        float[] mirror = new float[9];
        shadowOf(view.getImageBitmap()).getCreatedFromMatrix().getValues(mirror);
        assertEquals(-1f, mirror[Matrix.MSCALE_X], 0f);
        assertEquals("20x40", size(view.getImageBitmap()));

        // Chip 3 gives a square frame, which on 20x40 is bounded by the short side, so save hands
        // back 20x20 as the new working photo.
        new DispatchTask(crop, 1).onItemSelected(3);
        crop.binding.saveView.performClick();
        assertEquals("20x20", size(Utils.previewBitmap));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void eachChipSetsItsFrameOnTheImage() {
        CropActivity crop = openCrop();
        DispatchTask chips = new DispatchTask(crop, 1);
        // The photo is wider than it is tall, so each ratio frame keeps the full 20 px height and
        // sets the width: 20 × 5/4 = 25, 20 × 4/3 ≈ 27, 20 × 4/5 = 16 and 20 × 1/2 = 10.
        String[] expected = {"40x20", "40x20", "25x20", "20x20", "27x20", "16x20", "10x20"};
        for (int chip = 0; chip < expected.length; chip++) {
            chips.onItemSelected(chip);
            assertEquals("chip " + chip, expected[chip], size(crop.binding.cropView.getCroppedBitmap()));
        }
    }

    @Test
    public void backLeavesTheWorkingPhotoAsItWas() {
        CropActivity crop = openCrop();
        Bitmap before = Utils.previewBitmap;
        crop.binding.rotateView.performClick();
        crop.binding.imageView.performClick();
        assertTrue(crop.isFinishing());
        // The rotation stayed on the crop view; going back leaves the static working photo as it
        // was.
        assertEquals(before, Utils.previewBitmap);
    }
}

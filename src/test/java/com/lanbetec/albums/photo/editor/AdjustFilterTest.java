/*
 * Robolectric tests that open the adjust and filter screens on a seeded photo, tap their tool
 * lists and move the seek bar. They then read the GPUImage filter group each screen built, using
 * reflection for the private filter values. Each test starts from a fresh AdjustSettings in
 * TaggedHolder and a decoded preview bitmap, and checks which button stores the screen's settings
 * back into that holder.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.editor.activity.AdjustActivity;
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import adjust.AdjustSettings;
import app.adapter.TaggedHolder;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Adjust and filter screens. GPUImageView draws with OpenGL ES, which Robolectric lacks, so the
 * tests check the filter chain the screens hand it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustFilterTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void openPhoto() throws Exception {
        // GPUImageView refuses a device without OpenGL ES 2.0
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // ConfigurationInfo packs the major version in the high 16 bits and the minor version in
        // the low 16 bits, so 0x20000 reads as 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) AppTestSupport.app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        // A fresh object for each test; the apply and cancel tests compare against exactly this
        // instance.
        TaggedHolder.getInstance().value = new AdjustSettings();
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        // The screens read the working photo from this static; the seeded 8x8 JPEG is decoded into
        // it.
        Utils.previewBitmap = BitmapFactory.decodeFile(new File(folder, "a.jpg").getPath());
    }

    private static List<GPUImageFilter> chain(GPUImageFilter group) {
        // Throws ClassCastException if a screen gives GPUImageView anything other than a filter
        // group.
        return ((GPUImageFilterGroup) group).getFilters();
    }

    private static float value(GPUImageFilter filter, String name) throws Exception {
        // getDeclaredField looks only at the filter's own class, so the name must be declared
        // there and not inherited.
        Field field = filter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(filter);
    }

    private static void tap(RecyclerView list, int position) {
        // A holder exists only for a laid-out position. Scrolling and then idling the main looper
        // binds it; without that, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void choosingAToolAndMovingTheBarSetsThatFilterAndApplyStoresIt() throws Exception {
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class).setup().get();
        assertEquals(7, adjust.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(7, chain(adjust.binding.gpuImage.getFilter()).size());

        tap(adjust.binding.recyclerView, 1);
        assertEquals(1, adjust.selectedTool);
        assertEquals(50, adjust.binding.seekBar.getProgress());
        adjust.binding.seekBar.setProgress(80);
        assertEquals(80, adjust.adjustSettings.contrast);
        // Progress 80 is stored as 80 in the settings and appears as contrast 1.3 in the chain's
        // second filter.
        assertEquals(1.3f, value(chain(adjust.binding.gpuImage.getFilter()).get(1), "contrast"), 1e-4);

        tap(adjust.binding.recyclerView, 5);
        adjust.binding.seekBar.setProgress(25);
        // Tool 5 drives the filter at index 4, while tools 1 and 6 match their indexes, so list
        // position and chain position are not interchangeable.
        assertEquals(90f, value(chain(adjust.binding.gpuImage.getFilter()).get(4), "hue"), 1e-4);
        tap(adjust.binding.recyclerView, 6);
        adjust.binding.seekBar.setProgress(75);
        assertEquals(7000f, value(chain(adjust.binding.gpuImage.getFilter()).get(6), "temperature"), 1e-3);

        // The overlay image acts as apply: the screen's own settings object becomes the shared
        // value and the screen closes.
        adjust.binding.overlayImage.performClick();
        assertSame(adjust.adjustSettings, TaggedHolder.getInstance().value);
        assertTrue(adjust.isFinishing());
    }

    @Test
    public void cancelLeavesTheSharedSettingsUntouched() {
        AdjustSettings shared = (AdjustSettings) TaggedHolder.getInstance().value;
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class).setup().get();
        adjust.binding.seekBar.setProgress(90);
        // The bar moves to 90 with no tool tapped. Cancelling through the image view must leave
        // both the shared instance and its brightness of 50 unchanged.
        adjust.binding.imageView.performClick();
        assertTrue(adjust.isFinishing());
        assertSame(shared, TaggedHolder.getInstance().value);
        assertEquals(50, shared.brightness);
    }

    @Test
    public void theFilterListComesFromTheAssetsAndAChosenLutIsAppliedWithItsStrength() throws Exception {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        // Before any tap the screen has already chosen this LUT asset.
        assertEquals("filters/filters/bright_2.webp", filter.adjustments.lutPath);
        List<Object> models = Utils.parseFilterModels(new String(
                AppTestSupport.app().getAssets().open("filters/filters.json").readAllBytes()));
        // There is one list item per model parsed from filters.json, so adding assets changes the
        // count.
        assertEquals(models.size(), filter.binding.recyclerView.getAdapter().getItemCount());
        List<GPUImageFilter> filters = chain(filter.binding.gpuImageView.getFilter());
        assertEquals(8, filters.size());

        Bitmap defaultLut = filter.adjustments.lutBitmap;
        tap(filter.binding.recyclerView, 2);
        assertNotSame(defaultLut, filter.adjustments.lutBitmap);
        filter.binding.seekBar.setProgress(40);
        assertEquals(40, filter.adjustments.lutIntensity);
        filters = chain(filter.binding.gpuImageView.getFilter());
        // The LUT filter is the last of the eight, and progress 40 becomes intensity 0.4.
        assertEquals(0.4f, value(filters.get(7), "intensity"), 1e-4);

        filter.binding.overlayView.performClick();
        assertSame(filter.adjustments, TaggedHolder.getInstance().value);
        assertTrue(filter.isFinishing());
    }

    @Test
    public void withoutAPhotoNothingIsWired() {
        Utils.previewBitmap = null;
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class).setup().get();
        // With no preview bitmap, the tool list gets no adapter at all.
        assertNull(adjust.binding.recyclerView.getAdapter());
    }
}

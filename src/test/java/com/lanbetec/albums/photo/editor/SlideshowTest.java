/*
 * Seeds three photos, loads them with MediaStoreUtils into the static Utils.fileModels, and opens
 * ImageSliderActivity with the second item's path as its path extra. The slider must hold all
 * three and start on page 1. Its timer must then move it to page 2, and a tap callback must show
 * the hidden controls and hide them again after just over three seconds of looper time.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** Slideshow: opens on the handed path, the timer moves to the next slide, a tap shows the controls for 3 s. */
@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void theSlideshowStartsAtThePathAdvancesOnTheTimerAndTapsToggleTheControls() throws Exception {
        AppTestSupport.seedPictures(temp.newFolder("Camera"), "a.jpg", "b.jpg", "c.jpg");
        ArrayList<MediaItem> items = MediaStoreUtils.getSortedMediaItemsByType(AppTestSupport.app(), 1, "NEWEST_ON_TOP");
        // Set before the activity is built, so the list is in place when setup runs onCreate.
        Utils.fileModels = items;
        Intent intent = new Intent(AppTestSupport.app(), ImageSliderActivity.class).putExtra("path", items.get(1).path);
        ImageSliderActivity slider = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup().get();
        assertEquals(3, slider.imageList.size());
        // Page 1 matches items.get(1), whose path was passed in the intent.
        assertEquals(1, slider.binding.imageSlider.viewPager.getCurrentItem());

        // Waits in real time for the slide timer rather than calling the pager directly.
        PagerTest.waitFor(() -> slider.binding.imageSlider.viewPager.getCurrentItem() == 2);
        assertEquals(2, slider.currentIndex);

        // Hidden first, so the tap must be what makes the controls visible.
        slider.binding.rootLayout.setVisibility(View.GONE);
        slider.binding.imageSlider.itemClickListener.onItemSelected(2);
        assertEquals(View.VISIBLE, slider.binding.rootLayout.getVisibility());
        // 3100 ms is just past the three-second hide delay that the test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(View.GONE, slider.binding.rootLayout.getVisibility());
    }
}

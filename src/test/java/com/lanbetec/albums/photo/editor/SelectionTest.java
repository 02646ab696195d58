/*
 * Seeds three photos into the app's DCIM/Camera folder, starts MainActivity and works on the photo
 * grid of its current MediaGridFragment. Once the adapter holds four entries and position 3 has a
 * view holder, a long press on position 1 enters selection mode and hides the bottom navigation.
 * Taps on positions 2 and 3 (the second twice) leave positions 1 and 2 selected, and the bar shows
 * the count and their summed size. Back then leaves selection mode, resets the totals and flags,
 * and shows the navigation again without finishing.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.pager.MediaHolder;
import app.gallery.ui.MediaGridFragment;
import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Long press starts selection; taps toggle items; the bar shows the count and total size; back clears it. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    /**
     * Polls in real time so that work on other threads can progress; each round sleeps 20 ms and
     * drains the main looper so results posted back get applied. It fails after 10 seconds, and
     * the last idle applies whatever the final round posted.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers first wait for position 3 to be bound.
        return ((MediaHolder) grid.findViewHolderForAdapterPosition(position)).binding.container;
    }

    @Test
    public void longPressSelectsTapsToggleAndBackClears() throws Exception {
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "DCIM/Camera"), "a.jpg", "b.jpg", "c.jpg");
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MediaGridFragment photos = (MediaGridFragment) main.currentFragment;
        // Four entries for three photos; the photos sit at positions 1 to 3, as the cells used
        // below show.
        waitFor(() -> photos.adapter.getCurrentList().size() == 4);
        RecyclerView grid = photos.binding.listView;
        waitFor(() -> grid.findViewHolderForAdapterPosition(3) != null);
        // Sizes of the two items that stay selected after the taps below.
        long first = ((MediaItem) photos.adapter.getCurrentList().get(1)).size;
        long second = ((MediaItem) photos.adapter.getCurrentList().get(2)).size;

        assertTrue(cell(grid, 1).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(photos.selectionBar.selectionMode);
        assertEquals(View.GONE, main.binding.bottomNav.getVisibility());
        // The bar's name is that string number formatted with the count, here 1.
        assertEquals(app().getString(2131952103, 1), photos.selectionBar.name);

        // Trace: the long press selected 1, this tap adds 2, and the two taps on 3 select it and
        // then clear it, leaving 2 items and first + second bytes.
        cell(grid, 2).performClick();
        cell(grid, 3).performClick();
        cell(grid, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.selectedCount);
        assertEquals(first + second, photos.selectedSize);
        assertEquals(app().getString(2131952103, 2), photos.selectionBar.name);
        assertEquals(Utils.formatFileSize(first + second), photos.selectionBar.date);
        assertTrue(photos.binding.thumbnailView.isClickable());

        // Selection mode consumes this back press, which is why the activity is not finishing
        // afterwards.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(photos.selectionBar.selectionMode);
        assertEquals(0, photos.selectedCount);
        assertEquals(0L, photos.selectedSize);
        assertFalse(((MediaItem) photos.adapter.getCurrentList().get(1)).selected);
        assertEquals(View.VISIBLE, main.binding.bottomNav.getVisibility());
        assertFalse(main.isFinishing());
    }
}

/*
 * End-to-end Robolectric test of the full-screen pager: two pictures get dates on different days,
 * MainActivity's photo grid loads them, and a click on the older one's cell must start
 * PagerActivity with that photo's position. The test then builds the pager from the captured
 * intent, waits for its title to show the older photo's day, jumps to the other page and waits for
 * the newer day, and finally presses back. waitFor bridges the background loading by draining the
 * main looper and polling until a condition holds.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.pager.MediaHolder;
import app.gallery.ui.MediaGridFragment;
import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Full-screen pager: a photo tap in the grid opens it on that photo, a swipe moves the date, back closes it. */
@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    private static final long OLD = 1577880000L;   // 2020-01-01 12:00 UTC
    private static final long NEW = 1622548800L;   // 2021-06-01 12:00 UTC

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Polls in real time for up to 10 s; each round drains the main looper so results posted back
     * from loader threads get delivered, then sleeps 20 ms so those threads can run. fail()
     * throws, which ends the loop.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    private static void dateRow(File file, long seconds) {
        ContentValues values = new ContentValues();
        values.put("date_added", seconds);
        // date_added is in seconds and datetaken in milliseconds; both are set so either column
        // yields the same day.
        values.put("datetaken", seconds * 1000L);
        AppTestSupport.app().getContentResolver().update(MediaStore.Files.getContentUri("external"), values,
                "_data = ?", new String[]{file.getPath()});
    }

    private static String day(long seconds) {
        // The expected title is computed rather than hard-coded, so it follows the JVM's default
        // locale and time zone just as the app's formatting does.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    @Test
    public void aPhotoTapOpensThePagerThereAndSwipingChangesTheDate() throws Exception {
        AppTestSupport.grantMediaPermissions();
        File folder = AppTestSupport.seedPictures(temp.newFolder("Camera"), "old.jpg", "new.jpg");
        dateRow(new File(folder, "old.jpg"), OLD);
        dateRow(new File(folder, "new.jpg"), NEW);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment photos = (MediaGridFragment) main.currentFragment;
        // The adapter's list also contains header rows, so it may be longer than the number of
        // photos.
        waitFor(() -> photos.adapter.getCurrentList().size() >= 2);
        RecyclerView grid = photos.binding.listView;
        List<?> rows = photos.adapter.getCurrentList();
        int oldRow = -1;
        for (int i = 0; i < rows.size(); i++) {
            MediaItem row = (MediaItem) rows.get(i);
            // viewType 2 marks photo rows; headers are skipped so oldRow points at the photo's own
            // cell.
            if (row.viewType == 2 && row.path.endsWith("old.jpg")) {
                oldRow = i;
            }
        }
        // Scrolling and then idling gets that row bound; otherwise
        // findViewHolderForAdapterPosition could return null.
        grid.scrollToPosition(oldRow);
        shadowOf(Looper.getMainLooper()).idle();
        ((MediaHolder) grid.findViewHolderForAdapterPosition(oldRow)).binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), opened.getComponent().getClassName());
        // pos counts photos only, not headers: with newest first, new.jpg is 0 and old.jpg is 1,
        // even though old.jpg's grid row sits further down.
        assertEquals(1, opened.getIntExtra("pos", -1));
        assertEquals(1, opened.getIntExtra("mediaType", -1));

        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, opened).setup().get();
        // Waits until both pages are loaded and the page listener has reported the starting page's
        // day.
        waitFor(() -> pager.pagerAdapter.items.size() == 2 && day(OLD).equals(pager.pageListener.title));
        assertEquals(1, pager.binding.pager.getCurrentItem());
        assertTrue(pager.mediaList.get(1).path.endsWith("old.jpg"));

        // Jumping without animation to page 0, which holds new.jpg, must change the title to the
        // newer day.
        pager.binding.pager.setCurrentItem(0, false);
        waitFor(() -> day(NEW).equals(pager.pageListener.title));

        pager.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager.isFinishing());
    }
}

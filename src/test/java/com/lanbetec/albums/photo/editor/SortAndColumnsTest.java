/*
 * Seeds two photos under DCIM/Camera and one under Pictures/Screenshots, starts MainActivity and
 * drives the sort and column dialogs through choose. On the photos tab, sorting Z to A must store
 * NAME_Z_A and split the list from one header into two, Screenshots before Camera. Picking five
 * columns there must reach both the preferences and the span count. On the albums tab the same
 * steps must store NAME_A_Z and three columns, which are then checked against its adapter items
 * and layout manager.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import app.gallery.ui.FolderListFragment;
import app.gallery.ui.MediaGridFragment;
import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.MainActivity;

import model.BucketInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The sort and column dialogs of the photos and albums tabs store their choice and re-sort or re-span the list. */
@RunWith(RobolectricTestRunner.class)
public class SortAndColumnsTest {

    /**
     * Polls in real time so that work off the main thread can finish, draining the main looper
     * every 20 ms so posted results are applied, and fails after 10 seconds.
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

    /**
     * Permissions are granted before the activity starts, and the idle runs its posted startup
     * work, so both tabs can load media.
     */
    private static MainActivity seedAndStart() throws Exception {
        File root = app().getExternalFilesDir(null);
        AppTestSupport.seedPictures(new File(root, "DCIM/Camera"), "a.jpg", "b.jpg");
        AppTestSupport.seedPictures(new File(root, "Pictures/Screenshots"), "s.jpg");
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the toolbar popup with anchor, taps the entry, checks the radio and applies the dialog. */
    private static void choose(View anchor, int entry, int radio) {
        anchor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup belongs to the application's shadow, not to a dialog, so the entry is found in
        // the latest popup window's content view.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup entry opens the dialog, which becomes the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(radio)).setChecked(true);
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * viewType 1 marks a group header; the names come back in list order. Every entry is cast to
     * MediaItem, so another type would throw.
     */
    private static List<String> headers(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) {
            if (((MediaItem) o).viewType == 1) {
                names.add(((MediaItem) o).name);
            }
        }
        return names;
    }

    @Test
    public void filesSortGroupsByAlbumAndColumnCountChangesTheSpan() throws Exception {
        MediaGridFragment photos = (MediaGridFragment) seedAndStart().currentFragment;
        // Three photos plus one header make 4, as the one-header check next confirms.
        waitFor(() -> photos.adapter.getCurrentList().size() == 4);
        assertEquals(1, headers(photos.adapter.getCurrentList()).size());

        choose(photos.binding.checkView, R.id.sort, R.id.nameZA);
        assertEquals("NAME_Z_A", AppTestSupport.prefs().getString("filesSortOrder", null));
        // Re-sorting is asynchronous, so the test waits for two headers: 2 headers plus 3 photos
        // gives the 5 asserted below.
        waitFor(() -> headers(photos.adapter.getCurrentList()).size() == 2);
        // Z to A puts Screenshots ahead of Camera.
        assertEquals(List.of("Screenshots", "Camera"), headers(photos.adapter.getCurrentList()));
        assertEquals(5, photos.adapter.getCurrentList().size());

        choose(photos.binding.checkView, R.id.column, R.id.column5);
        assertEquals(5, AppTestSupport.prefs().getInt("filesColumnCount", 0));
        assertEquals(5, photos.layoutManager.getSpanCount());
    }

    @Test
    public void foldersSortAndColumnCountApplyToTheAlbumsGrid() throws Exception {
        MainActivity main = seedAndStart();
        // Selects the navigation item with this pinned number; the cast below expects the current
        // fragment to be FolderListFragment.
        main.binding.bottomNav.setSelectedItemId(2131362112);
        shadowOf(Looper.getMainLooper()).idle();
        FolderListFragment albums = (FolderListFragment) main.currentFragment;
        // Three entries, with the albums at positions 1 and 2 as read below.
        waitFor(() -> albums.adapter.items.size() == 3);

        choose(albums.binding.imgItem, R.id.sort, R.id.nameAZ);
        assertEquals("NAME_A_Z", AppTestSupport.prefs().getString("foldersSortOrder", null));
        // Waits for both the size and the order, since the old list stays in place until the
        // re-sort lands; A to Z puts Camera at position 1 and Screenshots at position 2.
        waitFor(() -> albums.adapter.items.size() == 3
                && ((BucketInfo) albums.adapter.items.get(1)).name.equals("Camera"));
        assertEquals("Screenshots", ((BucketInfo) albums.adapter.items.get(2)).name);

        choose(albums.binding.imgItem, R.id.column, R.id.column3);
        assertEquals(3, AppTestSupport.prefs().getInt("foldersColumnCount", 0));
        // The chosen column count must reach the live grid, not only the preferences.
        assertEquals(3, albums.layoutManager.getSpanCount());
    }
}

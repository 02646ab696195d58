/*
 * Tests, run under Robolectric, for the main screen's photos, videos and albums tabs and for the
 * album screen a folder tap opens. Each test clears the static Room instance, seeds files under
 * the app's external files dir and starts MainActivity after granting media permissions. It
 * switches tabs through the bottom navigation and uses waitFor to poll adapter lists and bound
 * rows. Between polls, waitFor sleeps and idles the main looper so work from other threads can
 * reach the UI. Rows are MediaItem values, with viewType 1 for a day header and 2 for a media
 * cell, and mediaType 1 for images and 3 for videos, as the assertions show.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.pager.AlbumHolder;
import app.gallery.pager.MediaHolder;
import app.gallery.ui.FolderListFragment;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import entity.FileEntity;
import model.BucketInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Photos, videos and albums tabs over the MediaStore stand-in, and the album screen an album tap opens. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTabsTest {
    @Before
    public void freshDatabase() {
        // the Room instance is a static: drop the one an earlier test opened
        AppDatabase.instance = null;
    }


    /**
     * Polls the condition every 20 ms for up to 10 seconds, idling the main looper after each
     * sleep so results posted from other threads are delivered, and fails with "timed out" once
     * the deadline passes. A final idle runs work the last delivery posted. For example, a
     * condition that becomes true on the third check returns after about 40 ms plus that idle.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Permissions are granted before the activity is built so its first media load may run.
     * setup() drives the activity to resumed, and the idle flushes what that posted.
     */
    private static MainActivity startMain() {
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void photosTabListsTheImagesUnderADayHeaderWithFavouriteBadges() throws Exception {
        // Two JPEGs go in DCIM/Camera and one MP4 in Movies. The MP4 must stay out of the photos
        // tab, which the size of 3 below confirms.
        File camera = AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "DCIM/Camera"), "a.jpg", "b.jpg");
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "Movies"), "clip.mp4");
        FileEntity favourite = new FileEntity();
        favourite.path = new File(camera, "b.jpg").getPath();
        // mediaType 1 matches the image rows asserted below. The row is written before
        // MainActivity starts, so the first bind can already see it.
        favourite.mediaType = 1;
        // Any Activity serves as the context for getInstance here. No screen of the app needs to
        // be running.
        AppDatabase.getInstance(Robolectric.buildActivity(android.app.Activity.class).get()).favDao().insertFavorite(favourite);

        MediaGridFragment photos = (MediaGridFragment) startMain().currentFragment;
        // 3 rows means one day header plus the two photos. Both were seeded in the same run, so
        // they fall under one day.
        waitFor(() -> photos.adapter.getCurrentList().size() == 3);
        List<?> items = photos.adapter.getCurrentList();
        assertEquals(1, ((MediaItem) items.get(0)).viewType);
        for (int i = 1; i < 3; i++) {
            assertEquals(2, ((MediaItem) items.get(i)).viewType);
            assertEquals(1, ((MediaItem) items.get(i)).mediaType);
        }
        assertEquals(View.GONE, photos.binding.emptyView.getVisibility());

        RecyclerView grid = photos.binding.listView;
        // Waits until row 2 is bound and the two cells' badge visibilities differ. Only then has
        // the favourite lookup reached both holders, since before it both cells can show the same
        // state.
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null
                && ((MediaHolder) grid.findViewHolderForAdapterPosition(1)).binding.iconView.getVisibility()
                != ((MediaHolder) grid.findViewHolderForAdapterPosition(2)).binding.iconView.getVisibility());
        for (int i = 1; i < 3; i++) {
            // Exactly one of the two photos is the favourite, so the loop expects one VISIBLE
            // badge and one GONE.
            boolean fav = ((MediaItem) items.get(i)).path.equals(favourite.path);
            assertEquals(fav ? View.VISIBLE : View.GONE,
                    ((MediaHolder) grid.findViewHolderForAdapterPosition(i)).binding.iconView.getVisibility());
        }
    }

    @Test
    public void videosTabListsOnlyTheVideos() throws Exception {
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "DCIM/Camera"), "a.jpg");
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "Movies"), "clip.mp4", "film.mkv");
        MainActivity main = startMain();
        // Selecting this menu item id has to make currentFragment a MediaListFragment, which the
        // cast below relies on.
        main.binding.bottomNav.setSelectedItemId(2131362809);
        shadowOf(Looper.getMainLooper()).idle();
        MediaListFragment videos = (MediaListFragment) main.currentFragment;
        // 3 rows means a header plus both videos: .mp4 and .mkv each count, while the JPEG is left
        // out.
        waitFor(() -> videos.adapter.getCurrentList().size() == 3);
        List<?> items = videos.adapter.getCurrentList();
        assertEquals(1, ((MediaItem) items.get(0)).viewType);
        assertEquals(3, ((MediaItem) items.get(1)).mediaType);
        assertEquals(3, ((MediaItem) items.get(2)).mediaType);
        assertEquals(View.GONE, videos.binding.emptyView.getVisibility());
    }

    @Test
    public void photosTabShowsTheEmptyViewWithoutImages() throws Exception {
        // Only a video is seeded, so the photos tab has nothing to show.
        AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "Movies"), "clip.mp4");
        MediaGridFragment photos = (MediaGridFragment) startMain().currentFragment;
        // With no images, the adapter list stays empty with not even a header, the empty view is
        // shown and the content view is hidden.
        waitFor(() -> photos.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, photos.binding.contentView.getVisibility());
        assertTrue(photos.adapter.getCurrentList().isEmpty());
    }

    @Test
    public void albumsTabShowsAllPlusOneTilePerFolderAndATapOpensThatFolder() throws Exception {
        File root = app().getExternalFilesDir(null);
        AppTestSupport.seedPictures(new File(root, "DCIM/Camera"), "a.jpg", "b.jpg");
        File shots = AppTestSupport.seedPictures(new File(root, "Pictures/Screenshots"), "s.jpg");
        MainActivity main = startMain();
        main.binding.bottomNav.setSelectedItemId(2131362112);
        shadowOf(Looper.getMainLooper()).idle();
        FolderListFragment albums = (FolderListFragment) main.currentFragment;
        // 3 tiles: the "all" tile first, then one tile each for Camera and Screenshots.
        waitFor(() -> albums.adapter.items.size() == 3);
        BucketInfo all = (BucketInfo) albums.adapter.items.get(0);
        assertEquals("all", all.bucketId);
        // The "all" count sums the folders: 2 Camera images plus 1 screenshot gives 3.
        assertEquals(3, all.count);
        // The order of the two folder tiles is not assumed, so the loop finds where Screenshots
        // sits. Left at -1, the index fails the check below.
        int shotsAt = -1;
        for (int i = 1; i < 3; i++) {
            BucketInfo folder = (BucketInfo) albums.adapter.items.get(i);
            assertEquals(folder.name.equals("Camera") ? 2 : 1, folder.count);
            if (folder.name.equals("Screenshots")) {
                shotsAt = i;
            }
        }
        assertTrue(shotsAt > 0);

        RecyclerView grid = albums.binding.rightIcon;
        // Copied into an effectively final local so the lambda below can capture it.
        int position = shotsAt;
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        AlbumHolder tile = (AlbumHolder) grid.findViewHolderForAdapterPosition(position);
        // the tile names its folder in its title line
        waitFor(() -> "Screenshots".contentEquals(tile.binding.titleView.getText()));
        // The click starts BucketDataActivity with a bucketName extra. getNextStartedActivity
        // returns that intent without launching anything, so the test builds the screen itself.
        tile.binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BucketDataActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Screenshots", opened.getStringExtra("bucketName"));

        // Built from the captured intent so the album screen receives the same extras.
        BucketDataActivity album = Robolectric.buildActivity(BucketDataActivity.class, opened).setup().get();
        // 2 rows means a header plus the single screenshot, whose path must be the seeded file.
        waitFor(() -> album.adapter.getCurrentList().size() == 2);
        MediaItem item = (MediaItem) album.adapter.getCurrentList().get(1);
        assertEquals(new File(shots, "s.jpg").getPath(), item.path);
        assertEquals(View.GONE, album.binding.noDataLayout.getVisibility());
    }
}

/*
 * Checks the two drawer entries that open BucketDataActivity. The test seeds camera photos and
 * saved edits and stores one camera photo as a favourite in the Room database. It then taps each
 * entry and builds the album screen from the intent MainActivity started. Each screen's adapter
 * list is polled with GalleryTabsTest.waitFor, because it fills in asynchronously.
 * AppDatabase.instance is static and is cleared before each test, and SAVE_DIR is emptied and
 * reseeded so the creations count is exact.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import constants.MediaStoreUris;
import entity.FileEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The drawer's Favourites and My creations open the album screen in its "fav" and "my_creation" modes. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Before
    public void freshDatabase() {
        // the Room instance is a static: drop the one an earlier test opened
        AppDatabase.instance = null;
    }

    /** Taps the drawer entry and starts the album screen with the intent the drawer sent. */
    private static BucketDataActivity openFromDrawer(View entry, MainActivity main) {
        // Clicking and idling delivers the drawer's startActivity; the intent is read from the
        // shadow and must target BucketDataActivity before the screen is built from it.
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BucketDataActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BucketDataActivity.class, intent).setup().get();
    }

    @Test
    public void favouritesAndMyCreationsListTheirOwnItems() throws Exception {
        File camera = AppTestSupport.seedPictures(new File(app().getExternalFilesDir(null), "DCIM/Camera"), "a.jpg", "b.jpg");
        // SAVE_DIR is fixed once a run, so edits that other test classes saved are still in it
        File[] saved = new File(MediaStoreUris.SAVE_DIR).listFiles();
        // listFiles returns null when the folder does not exist, so the null check makes the loop
        // skip a first run that has no SAVE_DIR yet.
        for (int i = 0; saved != null && i < saved.length; i++) {
            saved[i].delete();
        }
        AppTestSupport.seedPictures(new File(MediaStoreUris.SAVE_DIR), "edit1.jpg", "edit2.jpg");
        FileEntity favourite = new FileEntity();
        favourite.path = new File(camera, "a.jpg").getPath();
        favourite.mediaType = 1;
        // byteSize is taken from the actual seeded file, so the stored row matches what is on
        // disk.
        favourite.byteSize = new File(favourite.path).length();
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The favourite is inserted after MainActivity is set up but before the album screen
        // opens, so the screen finds it when it loads.
        AppDatabase.getInstance(main).favDao().insertFavorite(favourite);

        // labelSix is the entry that opens the favourites mode of the album screen.
        BucketDataActivity favourites = openFromDrawer(main.binding.labelSix, main);
        GalleryTabsTest.waitFor(() -> !favourites.adapter.getCurrentList().isEmpty());
        List<?> favs = favourites.adapter.getCurrentList();
        assertEquals(1, favs.size());
        assertEquals(favourite.path, ((MediaItem) favs.get(0)).path);
        // The screen's title comes from the favourite string resource, which confirms the mode the
        // intent selected.
        assertEquals(app().getString(R.string.favourite), favourites.bucketDataFetcher.title);

        // subtitleText is the entry that opens the creations mode.
        BucketDataActivity creations = openFromDrawer(main.binding.subtitleText, main);
        GalleryTabsTest.waitFor(() -> !creations.adapter.getCurrentList().isEmpty());
        int media = 0;
        for (Object o : creations.adapter.getCurrentList()) {
            MediaItem item = (MediaItem) o;
            // Only rows with viewType 2 are counted, and each of them must lie under SAVE_DIR; the
            // two seeded edits give the expected count of 2.
            if (item.viewType == 2) {
                media++;
                assertTrue(item.path.startsWith(MediaStoreUris.SAVE_DIR));
            }
        }
        assertEquals(2, media);
        // The no-data layout stays hidden because the creations list is not empty.
        assertEquals(View.GONE, creations.binding.noDataLayout.getVisibility());
    }
}

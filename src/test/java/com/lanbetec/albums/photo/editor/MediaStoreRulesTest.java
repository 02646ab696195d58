/*
 * Checks the sorting and grouping queries of MediaStoreUtils against a small seeded media store.
 * seed() puts four pictures into three folders and gives them date_added values two days apart,
 * then builds a plain FragmentActivity to pass as context. rows() flattens a result into "#" for
 * each header and a file name for each item, and folders() stores a sort order in preferences,
 * because getBucketList reads the order from there, and returns the folder names in the order it
 * produced.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.media.MediaItem;
import app.version.TypedDelegate;

import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import model.BucketInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The sort orders and groupings of MediaStoreUtils that the tabs and the albums grid show. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreRulesTest {
    /**
     * Names starting with a digit sort after all others (the CASE yields 1 for them, 0 otherwise),
     * then by case-insensitive name, then newest first; so Camera (0), screens (0), 9Lives (1)
     * comes out as Camera, screens, 9Lives.
     */
    private static final String NAME_A_Z = "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE ASC, date_added DESC";
    private FragmentActivity activity;
    private File camera;

    /** Seeds files in three folders and gives them dates two days apart: a, s, b, n, oldest first. */
    @Before
    public void seed() throws Exception {
        File root = app().getExternalFilesDir(null);
        camera = AppTestSupport.seedPictures(new File(root, "DCIM/Camera"), "a.jpg", "b.jpg");
        AppTestSupport.seedPictures(new File(root, "Pictures/screens"), "s.jpg");
        AppTestSupport.seedPictures(new File(root, "Pictures/9Lives"), "n.jpg");
        String[] byAge = {"a.jpg", "s.jpg", "b.jpg", "n.jpg"};
        for (int i = 0; i < byAge.length; i++) {
            ContentValues values = new ContentValues();
            // Gives a 0, s +172800, b +345600 and n +518400 seconds; the 48-hour gaps put each
            // file on its own calendar day in any time zone, so the day grouping yields one header
            // per file.
            values.put("date_added", 1_700_000_000L + i * 2 * 86_400L);
            // The display names are unique across the three folders, so each update touches
            // exactly one row.
            app().getContentResolver().update(MediaStore.Files.getContentUri("external"), values,
                    "_display_name = ?", new String[]{byAge[i]});
        }
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static List<String> rows(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            MediaItem item = (MediaItem) o;
            out.add(item.viewType == 1 ? "#" : new File(item.path).getName());
        }
        return out;
    }

    private List<String> folders(String order) {
        // commit() makes sure the order is saved before getBucketList reads it.
        AppTestSupport.prefs().edit().putString("foldersSortOrder", order).commit();
        List<String> out = new ArrayList<>();
        for (Object o : MediaStoreUtils.getBucketList(activity, new TypedDelegate(activity))) {
            out.add(((BucketInfo) o).name);
        }
        return out;
    }

    @Test
    public void filesAreGroupedUnderOneHeaderPerDayOrPerAlbum() {
        assertEquals(List.of("#", "n.jpg", "#", "b.jpg", "#", "s.jpg", "#", "a.jpg"),
                rows(MediaStoreUtils.getMediaItemsByType(activity, "date_added DESC", 1)));
        assertEquals(List.of("#", "a.jpg", "#", "s.jpg", "#", "b.jpg", "#", "n.jpg"),
                rows(MediaStoreUtils.getMediaItemsByType(activity, "date_added ASC", 1)));

        List<?> byAlbum = MediaStoreUtils.getMediaItemsByTypeGrouped(activity, NAME_A_Z, 1);
        // Camera lists b before a because the last sort key is date_added DESC; indices 0, 3 and 5
        // are the headers, so index 5 is the 9Lives header.
        assertEquals(List.of("#", "b.jpg", "a.jpg", "#", "s.jpg", "#", "n.jpg"), rows(byAlbum));
        assertEquals("Camera", ((MediaItem) byAlbum.get(0)).name);
        assertEquals("9Lives", ((MediaItem) byAlbum.get(5)).name);
        assertEquals(0, MediaStoreUtils.getMediaItemsByType(activity, "date_added DESC", 3).size());
    }

    @Test
    public void foldersFollowTheirSortOrderAndCountTheirItems() {
        // Newest item per folder: n (+6 days) in 9Lives, b (+4) in Camera, s (+2) in screens. The
        // oldest-first order follows each folder's earliest item instead: a (0) in Camera, then s
        // (+2), then n (+6).
        assertEquals(List.of("9Lives", "Camera", "screens"), folders("NEWEST_ON_TOP"));
        assertEquals(List.of("Camera", "screens", "9Lives"), folders("OLDEST_ON_TOP"));
        assertEquals(List.of("Camera", "screens", "9Lives"), folders("NAME_A_Z"));
        // Z to A still keeps the digit-led 9Lives last, so only the two letter names swap places.
        assertEquals(List.of("screens", "Camera", "9Lives"), folders("NAME_Z_A"));
        assertEquals(List.of("9Lives", "Camera", "screens"), folders("LARGEST_ON_TOP"));

        // Index 1 is Camera because the last saved order, LARGEST_ON_TOP, placed Camera second.
        BucketInfo cameraFolder = (BucketInfo) MediaStoreUtils.getBucketList(activity, new TypedDelegate(activity)).get(1);
        assertEquals(2, cameraFolder.count);
        assertEquals(new File(camera, "a.jpg").length() + new File(camera, "b.jpg").length(), cameraFolder.totalSize);
    }
}

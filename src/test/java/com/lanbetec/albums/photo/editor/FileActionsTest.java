/*
 * Exercises share, delete, move and copy from PagerActivity, from MainActivity's photo and video
 * tabs, and from BucketDataActivity, all against seeded files. Camera holds a and b and Trips
 * holds c, so the image pager shows three items. Each test clicks through the UI and then waits
 * with await, which alternates moving the paused looper clock with real sleeps until a condition
 * holds. Delete and move pass through the system confirmation that allowOnSystemScreen plays out:
 * it sends the last IntentSender request, checks the ids asked about, deletes the rows for a
 * delete request and reports RESULT_OK. Outcomes are read from toasts, files on disk, media store
 * rows and the reloaded lists.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;



import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.pager.FolderHolder;
import app.gallery.pager.MediaHolder;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import app.media.MediaItem;
import app.store.MediaStoreUris;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import transfer.FileTransferDialog;

/**
 * File actions from the full-screen pager (share, delete, move, copy into a new folder), and delete,
 * move and copy of selected items from the photos tab, the album screen and the videos tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Both folders are recreated under the temporary root before each test; move tests use them as
     * source and target.
     */
    private File album;
    private File trips;

    @Before
    public void seed() throws Exception {
        // Frames are paused, so await has to advance the looper clock for layouts and posts to
        // run.
        ShadowChoreographer.setPaused(true);
        // The Room instance is static, so the one an earlier test opened is dropped here.
        AppDatabase.instance = null;
        AppTestSupport.grantMediaPermissions();
        album = AppTestSupport.seedPictures(new File(temp.getRoot(), "Camera"), "a.jpg", "b.jpg");
        trips = AppTestSupport.seedPictures(new File(temp.getRoot(), "Trips"), "c.jpg");
    }

    /** Runs the main looper until the condition holds (worker threads are real), at most 20 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 s of wall-clock time; the failure message includes the latest toast,
        // which shows where the flow stopped.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; toast " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            // the clock moves on so that paused frames run and their sync barriers lift
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives worker threads time, since moving the looper clock alone does
            // not advance them.
            Thread.sleep(20);
        }
    }

    private PagerActivity openPager() throws InterruptedException {
        Intent intent = new Intent(AppTestSupport.app(), PagerActivity.class).putExtra("pos", 0).putExtra("mediaType", 1);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        // Three items means a, b and c have all been loaded.
        await(() -> pager.pagerAdapter.items.size() == 3);
        return pager;
    }

    @Test
    public void shareSendsTheContentUriOfTheOpenItem() throws Exception {
        PagerActivity pager = openPager();
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_share);
        Intent[] chooser = new Intent[1];
        // A one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign to a local variable.
        await(() -> (chooser[0] = shadowOf(pager).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The inner intent is SEND_MULTIPLE even for a single item; its only stream URI ends in
        // the id of item 0.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals(pager.mediaList.get(0).id, Long.parseLong(uris.get(0).getLastPathSegment()));
    }

    /**
     * The system's confirmation screen for a delete or write request: it asks about the one item,
     * the user allows it, the system deletes the row when it was a delete request, and the answer is OK.
     */
    private static void allowOnSystemScreen(ComponentActivity activity, boolean delete, long... ids) throws InterruptedException {
        // The request may be issued after the click returns, so the helper waits for it before
        // sending.
        await(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        request.send();
        // Once sent, the request starts an activity on the application, and its ClipData lists the
        // URIs asked about, in order.
        ClipData asked = shadowOf(AppTestSupport.app()).getNextStartedActivity().getClipData();
        assertEquals(ids.length, asked.getItemCount());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], ContentUris.parseId(asked.getItemAt(i).getUri()));
            // A write request, used for move, leaves the rows in place, and the app carries out
            // the change itself after OK.
            if (delete) {
                assertEquals(1, activity.getContentResolver().delete(asked.getItemAt(i).getUri(), null, null));
            }
        }
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
    }

    @Test
    public void deleteAsksTheSystemThenReloadsWithoutTheItem() throws Exception {
        PagerActivity pager = openPager();
        MediaItem item = pager.mediaList.get(0);
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        allowOnSystemScreen(pager, true, item.id);

        // The reload drops the list from three items to two.
        await(() -> pager.pagerAdapter.items.size() == 2);
        assertFalse(new File(item.path).exists());
        assertTrue(pager.mediaList.stream().noneMatch(m -> m.id == item.id));
        assertEquals(pager.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoDeletesInARowEachAskAboutTheirOwnItem() throws Exception {
        PagerActivity pager = openPager();
        for (int left = 2; left > 0; left--) {
            MediaItem item = pager.mediaList.get(pager.binding.pager.getCurrentItem());
            // The previous request is remembered so that await waits for a new one instead of
            // reusing the last.
            ShadowActivity.IntentSenderRequest before = shadowOf(pager).getLastIntentSenderRequest();
            pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_delete);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await(() -> shadowOf(pager).getLastIntentSenderRequest() != before);
            allowOnSystemScreen(pager, true, item.id);
            // count is an effectively final copy of left for the lambda; the list shrinks to 2 and
            // then to 1.
            int count = left;
            await(() -> pager.pagerAdapter.items.size() == count);
        }
    }

    /** Opens the pager's "more" popup and taps the entry: the folder picker opens. */
    private static FileTransferDialog pickFolderFor(PagerActivity pager, int entry) throws InterruptedException {
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_more);
        shadowOf(AppTestSupport.app()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        // adViewHelper holds the folder picker; it is awaited until it exists and its dialog is
        // showing.
        await(() -> pager.adViewHelper != null && pager.adViewHelper.dialog.isShowing());
        return pager.adViewHelper;
    }

    @Test
    public void moveAsksTheSystemThenMovesTheItemIntoThePickedAlbum() throws Exception {
        PagerActivity pager = openPager();
        MediaItem item = pager.mediaList.get(0);
        File source = new File(item.path);
        // The target is whichever seeded album the item is not in: Trips for a Camera item, Camera
        // otherwise.
        File target = new File(source.getParentFile().equals(album) ? trips : album, source.getName());
        FileTransferDialog picker = pickFolderFor(pager, R.id.move);
        RecyclerView folders = picker.dialog.findViewById(R.id.recyclerView);
        await(() -> folders.findViewHolderForAdapterPosition(0) != null);
        // the album the item is in is not offered
        assertEquals(1, folders.getAdapter().getItemCount());
        ((FolderHolder) folders.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        // A move is a write request, so allowOnSystemScreen leaves the row in place.
        allowOnSystemScreen(pager, false, item.id);

        await(() -> pager.getString(R.string.file_moved).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.dialog.isShowing());
        assertFalse(source.exists());
        assertTrue(target.exists());
        // the reload reads the row's new path
        await(() -> pager.mediaList.stream().anyMatch(m -> m.id == item.id && m.path.equals(target.getPath())));
    }
    @Test
    public void copyToANewFolderAddsTheCopyToTheMediaStore() throws Exception {
        PagerActivity pager = openPager();
        File source = new File(pager.mediaList.get(0).path);
        FileTransferDialog picker = pickFolderFor(pager, R.id.copy);
        // Create folder opens a naming dialog; the name "Holiday" is entered and confirmed.
        picker.dialog.findViewById(R.id.createFolder).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.inputFolderName)).setText("Holiday");
        name.findViewById(R.id.create).performClick();

        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Holiday/" + source.getName());
        await(() -> pager.getString(R.string.file_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(name.isShowing());
        assertFalse(picker.dialog.isShowing());
        assertTrue(source.exists());
        assertTrue(copy.exists());
        // Querying by the copy's path checks that the copy was registered in the media store under
        // the bucket name "Holiday".
        try (Cursor row = pager.getContentResolver().query(MediaStoreUris.IMAGE_URI, new String[]{"bucket_display_name"},
                "_data = ?", new String[]{copy.getPath()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Holiday", row.getString(0));
        }
        // The copy appears in the pager as a fourth image.
        await(() -> pager.mediaList.size() == 4);
    }

    /**
     * Returns the clickable container of the row at position; the row must already be laid out.
     */
    private static View cell(RecyclerView grid, int position) {
        return ((MediaHolder) grid.findViewHolderForAdapterPosition(position)).binding.container;
    }

    /** Opens the selection popup with the more button and taps the entry. */
    private static void tapInSelectionPopup(View more, int entry) {
        more.performClick();
        shadowOf(AppTestSupport.app()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    @Test
    public void deleteOfTwoSelectedPhotosFromThePhotosTabReloadsWithoutThemAndEndsSelection() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment photos = (MediaGridFragment) main.currentFragment;
        RecyclerView grid = photos.binding.listView;
        // The list holds four entries for the three photos; the entries at positions 1 and 2 are
        // the ones selected below.
        await(() -> photos.adapter.getCurrentList().size() == 4 && grid.findViewHolderForAdapterPosition(2) != null);
        MediaItem first = (MediaItem) photos.adapter.getCurrentList().get(1);
        MediaItem second = (MediaItem) photos.adapter.getCurrentList().get(2);
        // The long click starts selection mode with the first photo, and the plain click adds the
        // second.
        cell(grid, 1).performLongClick();
        cell(grid, 2).performClick();
        // On this tab, the view that opens the selection popup is thumbnailView.
        tapInSelectionPopup(photos.binding.thumbnailView, R.id.trash);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both ids are asked about in one request, in selection order.
        allowOnSystemScreen(main, true, first.id, second.id);

        await(() -> main.getString(R.string.delete_successfully).equals(ShadowToast.getTextOfLatestToast()));
        await(() -> photos.adapter.getCurrentList().size() == 2);
        assertFalse(new File(first.path).exists());
        assertFalse(new File(second.path).exists());
        assertTrue(new File(((MediaItem) photos.adapter.getCurrentList().get(1)).path).exists());
        // After the delete, selection mode ends, the count resets to zero and the bottom
        // navigation shows again.
        assertFalse(photos.selectionBar.selectionMode);
        assertEquals(0, photos.selectedCount);
        assertEquals(View.VISIBLE, main.binding.bottomNav.getVisibility());
    }

    @Test
    public void moveFromTheAlbumScreenIntoAnotherAlbum() throws Exception {
        String bucketId;
        // The bucket id is read from a.jpg's media store row, so the album screen opens on Camera.
        try (Cursor row = AppTestSupport.app().getContentResolver().query(MediaStoreUris.IMAGE_URI, new String[]{"bucket_id"},
                "_data = ?", new String[]{new File(album, "a.jpg").getPath()}, null)) {
            assertTrue(row.moveToFirst());
            bucketId = row.getString(0);
        }
        Intent intent = new Intent(AppTestSupport.app(), BucketDataActivity.class).putExtra("bucketId", bucketId).putExtra("bucketName", "Camera");
        BucketDataActivity screen = Robolectric.buildActivity(BucketDataActivity.class, intent).setup().get();
        RecyclerView grid = screen.binding.recyclerView;
        // The Camera screen shows three entries for its two photos; the one at position 1 is
        // moved.
        await(() -> screen.adapter.getCurrentList().size() == 3 && grid.findViewHolderForAdapterPosition(1) != null);
        MediaItem item = (MediaItem) screen.adapter.getCurrentList().get(1);
        File target = new File(trips, new File(item.path).getName());
        cell(grid, 1).performLongClick();
        tapInSelectionPopup(screen.binding.actionButton, R.id.move);
        // The folder picker for this screen is held in adLoader.
        RecyclerView folders = screen.adLoader.dialog.findViewById(R.id.recyclerView);
        await(() -> folders.findViewHolderForAdapterPosition(0) != null);
        // the album the screen shows is not offered
        assertEquals(1, folders.getAdapter().getItemCount());
        ((FolderHolder) folders.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        allowOnSystemScreen(screen, false, item.id);

        await(() -> screen.getString(R.string.move_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.adLoader.dialog.isShowing());
        assertFalse(new File(item.path).exists());
        assertTrue(target.exists());
        // The row keeps its id while its path and bucket name change to Trips.
        try (Cursor row = screen.getContentResolver().query(MediaStoreUris.IMAGE_URI, new String[]{"_data", "bucket_display_name"},
                "_id = ?", new String[]{String.valueOf(item.id)}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(target.getPath(), row.getString(0));
            assertEquals("Trips", row.getString(1));
        }
        await(() -> screen.adapter.getCurrentList().size() == 2);
        assertFalse(screen.selectionController.selectionMode);
    }

    @Test
    public void copyFromTheVideosTabIntoAnotherAlbumSaysCopied() throws Exception {
        // A file named clip.mp4 is seeded in Movies so the videos tab has one entry.
        File movies = AppTestSupport.seedPictures(new File(temp.getRoot(), "Movies"), "clip.mp4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNav.setSelectedItemId(2131362809);
        MediaListFragment videos = (MediaListFragment) main.currentFragment;
        // The fragment's binding is set only after its view is created, so the test waits for it
        // before reading the list.
        await(() -> videos.binding != null);
        RecyclerView list = videos.binding.rightIcon;
        // Two entries for the one video, and the video is the entry at position 1.
        await(() -> videos.adapter != null && videos.adapter.getCurrentList().size() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        cell(list, 1).performLongClick();
        tapInSelectionPopup(videos.binding.listCard, R.id.copy);
        RecyclerView folders = videos.operationDialog.dialog.findViewById(R.id.recyclerView);
        await(() -> folders.findViewHolderForAdapterPosition(0) != null);
        ((FolderHolder) folders.findViewHolderForAdapterPosition(0)).binding.container.performClick();

        await(() -> main.getString(R.string.copy_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Looks for clip.mp4 in every sibling folder except Movies; exactly one folder, the picked
        // album, must hold a copy.
        File[] copies = album.getParentFile().listFiles((dir, name) -> !name.equals("Movies") && new File(dir, name + "/clip.mp4").exists());
        assertEquals(1, copies.length);
        assertTrue(new File(movies, "clip.mp4").exists());
        // After the copy, selection mode ends and the original video is left in place.
        assertFalse(videos.selectionBar.selectionMode);
    }
}

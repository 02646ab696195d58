/*
 * Exercises hiding media into the vault from the pager and from the selection popups of the photo
 * grid, the video list and an album screen, and also tests the PIN pad on its own. The pager path
 * first sets a PIN and a recovery question. The popup paths start with a stored PIN and first ask
 * for all-files access through the settings page. A hide is checked on disk and in the Room table
 * PrivateTable: the source file is gone, a copy sits in the private folder of the app's files dir,
 * and the row records that path and the media type. Hiding finishes asynchronously, so the helpers
 * poll the main looper with real sleeps until a condition holds.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.gallery.pager.MediaHolder;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import app.media.MediaItem;
import app.store.MediaStoreUris;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.pinlockview.PinLockView;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import lock.SecurityQuestionActivity;
import pin.PinLockActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Hide to vault from the pager: first a PIN and a recovery question, then the file moves into the vault.
 * From the selection popup of the photos and videos tabs and of the album screen: all-files access first, then the same move.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * Bottom-nav item id the pager test selects to hide; each selection goes to whichever step is
     * still missing: the PIN, then the question, then the confirm dialog.
     */
    private static final int HIDE = 2131362139;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void freshDatabase() {
        // Clearing the cached singleton makes the next getInstance build a new database, so rows
        // from an earlier test in the same JVM cannot satisfy the row counts.
        AppDatabase.instance = null;
    }

    /** Runs the main looper with the clock moving (paused frames lift their barriers) until done, at most 20 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline uses the wall clock because the looper's clock is simulated and moves only
        // when idled.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real 20 ms sleep gives background threads time to post results that the next
            // idle pass then runs.
            Thread.sleep(20);
        }
    }

    /** A PIN and a recovery question are set; all-files access is not given yet. */
    private static void pinSetWithoutAllFilesAccess() {
        AppTestSupport.grantMediaPermissions();
        // With a PIN and a recovery pair already stored, the popup paths skip setup and go
        // straight to the access prompt.
        AppTestSupport.prefs().edit().putString("pinLock", "2580").putString("securityQuestion", "First pet?")
                .putString("securityAnswer", "Rex").commit();
        // Same external-dir registration as allowAllFilesAccess, but the op is then set to ignored
        // so access is withheld.
        ShadowEnvironment.addExternalDir(AppTestSupport.app().getFilesDir().getPath());
        VaultIntroTest.setAllFilesAccess(AppOpsManager.MODE_IGNORED);
    }

    /** Long-presses the first item of the grid (after the day header) and returns it. */
    private static MediaItem selectFirst(RecyclerView grid, List<?> items) throws InterruptedException {
        // Waiting until position 1 has a bound holder keeps the cast and long press below from
        // hitting null.
        await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertTrue(((MediaHolder) grid.findViewHolderForAdapterPosition(1)).binding.container.performLongClick());
        // The item is read from the same adapter position that was pressed, so it is the one now
        // selected.
        return (MediaItem) items.get(1);
    }

    /**
     * Taps hide in the selection popup: the all-files-access prompt opens the settings page through the
     * screen's launcher; with access given there, the confirm dialog hides the item into the vault.
     */
    private static void hideThroughTheAccessPrompt(Activity screen, View more, MediaItem item) throws InterruptedException {
        // The view passed as more opens the popup. The first dialog's positive button then leads
        // the screen to launch the settings page for result.
        more.performClick();
        shadowOf(AppTestSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.hide).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The data uri must name this package so the system page opens on this app.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        VaultIntroTest.allowAllFilesAccess();
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        // After RESULT_OK with access granted, the screen shows the hide confirmation as the
        // latest dialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // getInstance returns the same instance the app writes through, so the test reads its rows
        // directly.
        SupportSQLiteDatabase db = AppDatabase.getInstance(screen).getOpenHelper().getReadableDatabase();
        String[] id = {String.valueOf(item.id)};
        // The PrivateTable row appears only after the background move, so the file checks wait for
        // exactly one row for this FileId.
        await(() -> {
            try (Cursor rows = db.query("SELECT path FROM PrivateTable WHERE FileId = ?", id)) {
                return rows.getCount() == 1;
            }
        });
        // Expected vault path is files dir/private/<id>_<original name>; for example, id 42 and
        // a.jpg give private/42_a.jpg.
        File hidden = new File(new File(screen.getFilesDir(), "private"), item.id + "_" + new File(item.path).getName());
        assertFalse(new File(item.path).exists());
        assertTrue(hidden.exists());
        try (Cursor row = db.query("SELECT path, mediaType FROM PrivateTable WHERE FileId = ?", id)) {
            assertTrue(row.moveToFirst());
            assertEquals(hidden.getPath(), row.getString(0));
            assertEquals(item.mediaType, row.getInt(1));
        }
    }

    @Test
    public void hidingFromThePhotosAndVideosTabsAsksForAllFilesAccessThenMovesTheSelectionIntoTheVault() throws Exception {
        // Each seeded folder holds two files; each list is then expected to hold one day header
        // and two items, hence the size 3 waits below.
        AppTestSupport.seedPictures(new File(AppTestSupport.app().getExternalFilesDir(null), "DCIM/Camera"), "a.jpg", "b.jpg");
        AppTestSupport.seedPictures(new File(AppTestSupport.app().getExternalFilesDir(null), "Movies"), "clip.mp4", "film.mp4");
        pinSetWithoutAllFilesAccess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment photos = (MediaGridFragment) main.currentFragment;
        await(() -> photos.adapter != null && photos.adapter.getCurrentList().size() == 3);
        MediaItem item = selectFirst(photos.binding.listView, photos.adapter.getCurrentList());

        // Here thumbnailView is the view whose click opens the selection popup.
        hideThroughTheAccessPrompt(main, photos.binding.thumbnailView, item);
        // Waiting for both the shorter list and the end of selection mode makes the selectedCount
        // and bottom-nav checks run after the reset, not before it.
        await(() -> photos.adapter.getCurrentList().size() == 2 && !photos.selectionBar.selectionMode);
        assertTrue(photos.adapter.getCurrentList().stream().noneMatch(m -> ((MediaItem) m).id == item.id));
        assertEquals(0, photos.selectedCount);
        assertEquals(View.VISIBLE, main.binding.bottomNav.getVisibility());

        // Access is withdrawn again so the videos tab goes through the whole prompt path, not
        // straight to the confirm dialog.
        VaultIntroTest.setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        main.binding.bottomNav.setSelectedItemId(2131362809);
        // After that item is selected, the current fragment is the video list.
        MediaListFragment videos = (MediaListFragment) main.currentFragment;
        await(() -> videos.adapter != null && videos.adapter.getCurrentList().size() == 3);
        MediaItem clip = selectFirst(videos.binding.rightIcon, videos.adapter.getCurrentList());
        hideThroughTheAccessPrompt(main, videos.binding.listCard, clip);
        await(() -> videos.adapter.getCurrentList().size() == 2 && !videos.selectionBar.selectionMode);
        assertTrue(videos.adapter.getCurrentList().stream().noneMatch(m -> ((MediaItem) m).id == clip.id));
        assertEquals(0, videos.selectedCount);
        assertEquals(View.VISIBLE, main.binding.bottomNav.getVisibility());
    }

    @Test
    public void hidingFromTheAlbumScreenAsksForAllFilesAccessThenMovesTheSelectionIntoTheVault() throws Exception {
        File camera = AppTestSupport.seedPictures(temp.newFolder("Camera"), "a.jpg", "b.jpg");
        pinSetWithoutAllFilesAccess();
        String bucketId;
        // Reads the bucket id the media store assigned to a.jpg's folder, the key
        // BucketDataActivity loads its album by.
        try (Cursor row = AppTestSupport.app().getContentResolver().query(MediaStoreUris.IMAGE_URI, new String[]{"bucket_id"},
                "_data = ?", new String[]{new File(camera, "a.jpg").getPath()}, null)) {
            assertTrue(row.moveToFirst());
            bucketId = row.getString(0);
        }
        Intent open = new Intent(AppTestSupport.app(), BucketDataActivity.class).putExtra("bucketId", bucketId).putExtra("bucketName", "Camera");
        BucketDataActivity album = Robolectric.buildActivity(BucketDataActivity.class, open).setup().get();
        await(() -> album.adapter.getCurrentList().size() == 3);
        MediaItem item = selectFirst(album.binding.recyclerView, album.adapter.getCurrentList());

        hideThroughTheAccessPrompt(album, album.binding.actionButton, item);
        // The album screen keeps its selection mode on selectionController, not on a selection bar
        // as the tabs do.
        await(() -> album.adapter.getCurrentList().size() == 2 && !album.selectionController.selectionMode);
        assertTrue(album.adapter.getCurrentList().stream().noneMatch(m -> ((MediaItem) m).id == item.id));
        assertEquals(0, album.selectedCount);
    }

    /** Taps the digits on the PIN pad, then the OK button under it. */
    private static void enterPin(PinLockActivity activity, String digits) {
        // Idling first lets the pad finish building its key views before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        PinLockView pad = activity.pinLockView;
        for (char c : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View key = pad.getChildAt(i);
                // Digits match keys by boxed Integer tag: '5' - '0' is 5, which equals only a key
                // tagged Integer 5; a key with no tag or another tag type never matches.
                if (Integer.valueOf(c - '0').equals(key.getTag())) {
                    key.performClick();
                }
            }
        }
        LinearLayout root = (LinearLayout) activity.binding.getRoot();
        // The OK button is found by position as the root layout's last child, so a layout reorder
        // would change which view is clicked.
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    private static PinLockActivity pinScreen(Intent intent) {
        return Robolectric.buildActivity(PinLockActivity.class, intent).setup().get();
    }

    @Test
    public void hidingFirstSetsAPinAndAQuestionThenMovesTheFileIntoTheVault() throws Exception {
        AppTestSupport.grantMediaPermissions();
        File folder = AppTestSupport.seedPictures(temp.newFolder("Camera"), "secret.jpg");
        Intent open = new Intent(AppTestSupport.app(), PagerActivity.class)
                .putExtra("pos", 0).putExtra("bucketId", "").putExtra("mediaType", 1);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, open).setup().get();
        // The pager must have loaded the one seeded picture before hide is selected.
        PagerTest.waitFor(() -> pager.pagerAdapter.items.size() == 1);

        // No PIN is stored yet, so hide opens PinLockActivity with task setPassAndClose.
        pager.binding.bottomNav.setSelectedItemId(HIDE);
        Intent pin = shadowOf(pager).getNextStartedActivity();
        assertEquals(PinLockActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("setPassAndClose", pin.getStringExtra("task"));
        PinLockActivity pinLock = pinScreen(pin);
        enterPin(pinLock, "2580");
        // The second entry confirms the first; only a matching pair is stored and closes the
        // screen.
        enterPin(pinLock, "2580");
        assertEquals("2580", AppTestSupport.prefs().getString("pinLock", null));
        assertTrue(pinLock.isFinishing());

        // With the PIN stored, the next hide asks for the recovery question.
        pager.binding.bottomNav.setSelectedItemId(HIDE);
        Intent question = shadowOf(pager).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("setPassRecovery", question.getStringExtra("task"));
        SecurityQuestionActivity recovery = Robolectric.buildActivity(SecurityQuestionActivity.class, question).setup().get();
        recovery.questionInput.setText("First pet?");
        recovery.answerInput.setText("Rex");
        LinearLayout root = (LinearLayout) recovery.binding.getRoot();
        // The save button is also the root's last child.
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals("First pet?", AppTestSupport.prefs().getString("securityQuestion", null));
        assertEquals("Rex", AppTestSupport.prefs().getString("securityAnswer", null));

        // With a PIN, a question and access all in place, the third selection shows the confirm
        // dialog directly.
        VaultIntroTest.allowAllFilesAccess();
        pager.binding.bottomNav.setSelectedItemId(HIDE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File source = new File(folder, "secret.jpg");
        SupportSQLiteDatabase db = AppDatabase.getInstance(pager).getOpenHelper().getReadableDatabase();
        PagerTest.waitFor(() -> {
            try (Cursor rows = db.query("SELECT path FROM PrivateTable")) {
                return rows.getCount() == 1;
            }
        });
        assertFalse(source.exists());
        // Only one vault file may exist; this path checks the name's ending, not the id prefix.
        File[] hidden = new File(pager.getFilesDir(), "private").listFiles();
        assertEquals(1, hidden.length);
        assertTrue(hidden[0].getName().endsWith("secret.jpg"));
        try (Cursor row = db.query("SELECT path, mediaType FROM PrivateTable")) {
            assertTrue(row.moveToFirst());
            assertEquals(hidden[0].getPath(), row.getString(0));
            assertEquals(1, row.getInt(1));
        }
    }

    @Test
    public void thePinMustMatchTwiceAndAWrongPinDoesNotUnlock() {
        // Without a stored PIN, task setPassAndClose makes the screen set a new one.
        PinLockActivity setting = pinScreen(new Intent(AppTestSupport.app(), PinLockActivity.class)
                .putExtra("task", "setPassAndClose"));
        enterPin(setting, "1111");
        // The entries differ (1111 then 2222), so nothing is stored and the screen stays open.
        enterPin(setting, "2222");
        assertNull(AppTestSupport.prefs().getString("pinLock", null));
        assertFalse(setting.isFinishing());
        // Two digits are too few, and the screen rejects them with a toast.
        enterPin(setting, "12");
        assertEquals("Enter 4 digits.", ShadowToast.getTextOfLatestToast());

        AppTestSupport.prefs().edit().putString("pinLock", "4321").commit();
        // Opened without a task, the screen checks entries against the stored 4321.
        PinLockActivity unlock = pinScreen(new Intent(AppTestSupport.app(), PinLockActivity.class));
        enterPin(unlock, "1234");
        assertFalse(unlock.isFinishing());
        assertEquals("Wrong PIN.", ShadowToast.getTextOfLatestToast());
        enterPin(unlock, "4321");
        assertTrue(unlock.isFinishing());
        // Only the right PIN finishes the screen, with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }
}

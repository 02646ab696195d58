/*
 * Tests, run under Robolectric, for the actions on a photo from the full-screen pager and from a
 * selection in the photos tab. Before each test the static Room instance is cleared and two 8 by 8
 * JPEGs are seeded into a Camera folder. openPager or selectInPhotosTab opens a screen and keeps
 * that screen's favourites DAO in the favourites field, so later assertions read the same database
 * the UI wrote. Popup entries are clicked through the latest PopupWindow and dialogs are read
 * through ShadowDialog. Work on other threads is awaited with PagerTest.waitFor.
 */
package com.lanbetec.albums.photo.editor;

import static com.lanbetec.albums.photo.editor.AppTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.helpers.MultiRoleHelper;
import app.gallery.pager.MediaHolder;
import app.gallery.ui.MediaGridFragment;
import app.media.MediaItem;
import app.store.MediaStoreUris;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;
import com.lanbetec.albums.photo.editor.utils.Utils;

import entity.FileEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Item actions: favourite, details, rename, set as wallpaper, edit / edit with / open with. */
@RunWith(RobolectricTestRunner.class)
public class ItemActionsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Set by seed() for each test. Rename and favourite paths are built against this folder.
     */
    private File album;
    /**
     * Set only by openPager or selectInPhotosTab, so it is null until one of them runs.
     */
    private MultiRoleHelper favourites;

    @Before
    public void seed() throws Exception {
        AppDatabase.instance = null;
        AppTestSupport.grantMediaPermissions();
        album = AppTestSupport.seedPictures(new File(temp.getRoot(), "Camera"), "a.jpg", "b.jpg");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PagerActivity openPager() throws InterruptedException {
        // Opens the images, mediaType 1, at position 0. Waits until both seeded photos are in the
        // pager.
        Intent intent = new Intent(app(), PagerActivity.class).putExtra("pos", 0).putExtra("mediaType", 1);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        PagerTest.waitFor(() -> pager.pagerAdapter.items.size() == 2);
        favourites = pager.mediaDao;
        return pager;
    }

    /** Opens the pager's "more" popup and taps the entry. */
    private static void moreEntry(PagerActivity pager, int id) {
        // Selecting the more item opens a popup instead of switching a tab. The entry is then
        // found in the latest popup's content view, and each step is followed by an idle so clicks
        // run in order.
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_more);
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    private static Uri imageUri(MediaItem item) {
        // The content uri is the image collection uri with the item id appended. The write request
        // and the chooser intents are compared against it.
        return ContentUris.withAppendedId(MediaStoreUris.IMAGE_URI, item.id);
    }

    /** Opens the photos tab (one date row, then the photos), long-presses the first photo and taps the others given, then opens the selection popup. */
    private MediaGridFragment selectInPhotosTab(int count, int... alsoTapped) throws InterruptedException {
        // Waits for count plus one rows, counting the date header. The long click on row 1 starts
        // selection mode, and each position in alsoTapped is then clicked into the selection.
        // Finally thumbnailView opens the selection popup. For example, (2, 2) selects rows 1 and
        // 2, both photos.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaGridFragment photos = (MediaGridFragment) main.currentFragment;
        PagerTest.waitFor(() -> photos.adapter.getCurrentList().size() == count + 1);
        favourites = photos.database.favDao();
        RecyclerView grid = photos.binding.listView;
        PagerTest.waitFor(() -> grid.findViewHolderForAdapterPosition(count) != null);
        ((MediaHolder) grid.findViewHolderForAdapterPosition(1)).binding.container.performLongClick();
        for (int position : alsoTapped) {
            ((MediaHolder) grid.findViewHolderForAdapterPosition(position)).binding.container.performClick();
        }
        idle();
        photos.binding.thumbnailView.performClick();
        idle();
        return photos;
    }

    private static int starOf(PagerActivity pager) {
        // The resource id the star drawable was created from, compared with the platform star on
        // and off ids.
        return shadowOf(pager.binding.iconLeft.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void thePagerStarTogglesTheFavouriteAndItsIcon() throws Exception {
        PagerActivity pager = openPager();
        String shown = pager.mediaList.get(0).path;
        // the page's info row (its star among it) is read on workers, once a page selection; a tap
        // before the last read lands would be overwritten, so the pager settles first
        long settled = System.currentTimeMillis() + 500;
        // Requires both a drawable and 500 ms of wall time, so the first tap cannot race the info
        // row's last read.
        PagerTest.waitFor(() -> pager.binding.iconLeft.getDrawable() != null && System.currentTimeMillis() > settled);

        pager.binding.iconLeft.performClick();
        // Waits for the toast and the icon together. The database check only runs after the UI
        // reports the change.
        PagerTest.waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast())
                && starOf(pager) == android.R.drawable.btn_star_big_on);
        assertTrue(favourites.isFavorite(shown));

        pager.binding.iconLeft.performClick();
        PagerTest.waitFor(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast())
                && starOf(pager) == android.R.drawable.btn_star_big_off);
        assertFalse(favourites.isFavorite(shown));
    }

    @Test
    public void theSelectionPopupAddsTheSelectedPhotosToFavourites() throws Exception {
        MediaGridFragment photos = selectInPhotosTab(2, 2);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.favourite).performClick();
        // The end of selection mode marks the favourite action as done, so the database can then
        // be checked.
        PagerTest.waitFor(() -> !photos.selectionBar.selectionMode);
        assertTrue(favourites.isFavorite(new File(album, "a.jpg").getPath()));
        assertTrue(favourites.isFavorite(new File(album, "b.jpg").getPath()));
        // Exactly two favourites, so the selection wrote one row per photo.
        assertEquals(2, favourites.getAllFavorites().size());
    }

    @Test
    public void theInfoIconShowsTheDetailsOfThePhotoOnScreen() throws Exception {
        PagerActivity pager = openPager();
        File shown = new File(pager.mediaList.get(0).path);
        pager.binding.iconRight.performClick();
        idle();

        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals(shown.getName(), ((TextView) details.findViewById(R.id.fileName)).getText().toString());
        assertEquals(shown.getPath(), ((TextView) details.findViewById(R.id.filePath)).getText().toString());
        assertEquals(Utils.formatSize(shown.length()), ((TextView) details.findViewById(R.id.fileSize)).getText().toString());
        // The seeded images are 8 by 8, shown as width then height. The duration row is hidden for
        // an image.
        assertEquals("8 * 8", ((TextView) details.findViewById(R.id.fileResolution)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.durationRow).getVisibility());
    }

    @Test
    public void detailsOfASelectionShowTheSelectedAndTheTotalCountsAndSizes() throws Exception {
        // A third photo in another folder makes three in total, while only rows 1 and 2 are
        // selected. The selection then shows 2 with the first two sizes summed, and the totals
        // show 3 with all sizes summed.
        AppTestSupport.seedPictures(new File(temp.getRoot(), "Trips"), "c.jpg");
        MediaGridFragment photos = selectInPhotosTab(3, 2);
        long first = ((MediaItem) photos.adapter.getCurrentList().get(1)).size;
        long second = ((MediaItem) photos.adapter.getCurrentList().get(2)).size;
        long third = ((MediaItem) photos.adapter.getCurrentList().get(3)).size;
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.details).performClick();
        idle();

        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("2", ((TextView) details.findViewById(R.id.selectionCount)).getText().toString());
        assertEquals(Utils.formatSize(first + second), ((TextView) details.findViewById(R.id.selectionSize)).getText().toString());
        assertEquals("3", ((TextView) details.findViewById(R.id.totalCount)).getText().toString());
        assertEquals(Utils.formatSize(first + second + third),
                ((TextView) details.findViewById(R.id.totalSize)).getText().toString());
    }

    @Test
    public void renameAsksToWriteThenRenamesTheFileItsRowAndItsFavourite() throws Exception {
        PagerActivity pager = openPager();
        MediaItem shown = pager.mediaList.get(0);
        FileEntity favourite = new FileEntity();
        favourite.path = shown.path;
        favourite.mediaType = 1;
        favourites.insertFavorite(favourite);

        moreEntry(pager, R.id.rename);
        // Rename first asks for write access through an IntentSender. Sending it starts the write
        // request, which the test checks for this photo's uri. Dispatching RESULT_OK under the
        // same request code then lets the rename dialog open.
        ShadowActivity.IntentSenderRequest request = shadowOf(pager).getLastIntentSenderRequest();
        request.send();
        Intent asked = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.provider.action.WRITE_REQUEST", asked.getAction());
        assertEquals(imageUri(shown), asked.getClipData().getItemAt(0).getUri());
        pager.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.inputText);
        // The field is filled with the file name without its extension.
        assertEquals(new File(shown.path).getName().replace(".jpg", ""), name.getText().toString());
        name.setText("trip/1");
        // The slash is dropped as it is typed, so "trip/1" becomes "trip1". The .jpg extension is
        // added back in the same folder.
        assertEquals("trip1", name.getText().toString());
        dialog.findViewById(R.id.rename).performClick();
        File renamed = new File(album, "trip1.jpg");
        // Waits until the pager list reloads with the renamed file at position 0.
        PagerTest.waitFor(() -> !pager.mediaList.isEmpty() && renamed.getPath().equals(pager.mediaList.get(0).path));
        assertFalse(dialog.isShowing());
        assertTrue(renamed.exists());
        assertFalse(new File(shown.path).exists());
        // The favourite row follows the file: the new path is a favourite and the old one no
        // longer is.
        assertTrue(favourites.isFavorite(renamed.getPath()));
        assertFalse(favourites.isFavorite(shown.path));
    }

    @Test
    public void setAsWallpaperSetsThePhotoOnTheChosenScreen() throws Exception {
        PagerActivity pager = openPager();
        moreEntry(pager, R.id.wallpaper);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the lock-screen option is chosen, so after the toast only FLAG_LOCK holds a bitmap,
        // FLAG_SYSTEM has none and the progress bar is hidden again.
        dialog.findViewById(R.id.setLock).performClick();
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());

        PagerTest.waitFor(() -> "Wallpaper set.".equals(ShadowToast.getTextOfLatestToast()));
        WallpaperManager wallpapers = WallpaperManager.getInstance(app());
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(View.GONE, pager.binding.progressBar.getVisibility());
    }

    @Test
    public void editOpensTheEditorOnThePhotoWithAFreshTextState() throws Exception {
        PagerActivity pager = openPager();
        // Leftover text is planted so the test can check that Edit resets Utils.pendingText to
        // empty.
        Utils.pendingText = "left over";
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_edit);
        idle();

        Intent editor = shadowOf(pager).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the shown photo's file path as the path extra.
        assertEquals(pager.mediaList.get(0).path, editor.getStringExtra("path"));
        assertEquals("", Utils.pendingText);
    }

    @Test
    public void editWithAndOpenWithOfferTheContentUriToOtherApps() throws Exception {
        PagerActivity pager = openPager();
        Uri shown = imageUri(pager.mediaList.get(0));

        moreEntry(pager, R.id.editWith);
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app().getString(R.string.edit_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent edit = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(shown, edit.getData());
        assertEquals("image/*", edit.getType());
        assertTrue((edit.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // the pager's popup hides "open with" and leaves it unwired; its handler still builds the viewer chooser
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_more);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        View openWith = popup.getContentView().findViewById(R.id.openWith);
        assertEquals(View.GONE, openWith.getVisibility());
        new D4.ClickHandler(4, pager, popup).onClick(openWith);
        chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(app().getString(R.string.open_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The viewer chooser carries ACTION_VIEW with the same uri and type as the edit intent.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(shown, view.getData());
        assertEquals("image/*", view.getType());
    }
}

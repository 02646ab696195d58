/*
 * Runs one step of the pager screen's background and UI work, selected by an action code. Callers
 * start slow codes on a new Thread, and those codes post follow-up codes to the UI thread through
 * runOnUiThread. Examples are 5 posting 7, 8 posting 9 and 10, and 12 or any unknown code posting
 * 3 and 4. Code 11 rebuilds the activity's mediaList and then posts code 0, which applies that
 * list to the pager adapter. Tasks share state only through activity fields such as mediaList,
 * currentFile and isFirstLoad.
 */
package app.pager;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.work.n_2;

import com.applovin.impl.W0_2;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import androidx.core.content.ContextCompat;

import app.store.MediaStoreUris;

import indexing.MediaIndexer;

import app.editor.helpers.MultiRoleHelper;

import files.FileDeleter;

import diff.ItemListDiff;

import app.favorites.FavoritesManager;

import app.media.MediaItem;

import app.ads.AdsUtils;

import java.util.ArrayList;

public final class ActivityTask implements Runnable {

    /**
     * The same number means different work here than in ActionHandler or ClickHandler.
     */
    public final int action;
    public final PagerActivity activity;

    public ActivityTask(PagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run () {
        PagerActivity a = this.activity;
        switch (action) {
            // Code 0 touches the adapter and views, so it is posted to the UI thread by code 11.
            // The diff must be computed against the old adapter items before they are replaced,
            // and the new items must be in place before the updates are dispatched.
            case 0 -> {
                // DiffUtil syncs the pager adapter with the new list
                DiffUtil.DiffResult result =
                        DiffUtil.calculateDiff(new ItemListDiff(a.pagerAdapter.items, a.mediaList, 0));
                a.pagerAdapter.items.clear();
                a.pagerAdapter.items.addAll(a.mediaList);
                result.dispatchUpdatesTo(new AdapterListUpdateCallback(a.pagerAdapter));

                // The first load jumps to initialPosition without animation. Later reloads re-run
                // onPageSelected for the page already shown.
                if (a.isFirstLoad) {
                    a.isFirstLoad = false;
                    a.binding.pager.setCurrentItem(a.initialPosition, false);
                } else {
                    a.tabListener.onPageSelected(a.binding.pager.getCurrentItem());
                }

                a.binding.pager.getCurrentItem();
                // An empty list closes the screen, for example after the last item is deleted.
                // Otherwise the spinner is hidden and the root is shown unless isLoading is set.
                if (!a.mediaList.isEmpty()) {
                    a.binding.progress.setVisibility(View.GONE);
                    a.binding.root.setVisibility(a.isLoading ? View.GONE : View.VISIBLE);
                } else {
                    a.finish();
                }
            }
            case 1 -> {
                MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureFav");
                if (a.isCurrentPositionValid()) {
                    // Code 1 is started on a background thread by ClickHandler code 1. The
                    // favorite toggle runs here, and its boolean result is passed to the UI
                    // thread.
                    MediaItem current = (MediaItem) a.mediaList.get(a.binding.pager.getCurrentItem());
                    FavoritesManager favoritesManager = a.dialogHelper;
                    MultiRoleHelper dao = a.mediaDao;
                    boolean isFavorite = favoritesManager.toggleFavorite(current, dao);
                    a.runOnUiThread(new W0_2(1, a, isFavorite));
                }
            }
            case 2 -> {
                AdsUtils.shareFiles(a, a.getMediaList());
            }
            case 3 -> {
                if (a.adViewHelper != null) a.adViewHelper.dismiss();
            }
            case 4 -> {
                Toast.makeText(a, ContextCompat.getString(a, R.string.file_moved), Toast.LENGTH_SHORT).show();
            }
            case 5 -> {
                // The one-second wait separates the delete from the reload. An interruption is
                // ignored and the steps continue. isFirstLoad is set so the reload returns to
                // initialPosition.
                FileDeleter.deleteFiles(a, a.getMediaList());
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                a.isFirstLoad = true;
                a.loadMediaAsync();
                a.runOnUiThread(new ActivityTask(a, 7));
            }
            case 6 -> {
                ArrayList<MediaItem> list = a.getMediaList();
                // Code 6 is also the only code the String constructor produces. It indexes the
                // current list, waits 200 ms, and then reloads.
                new MediaIndexer(a, a.database, list).execute();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                a.loadMediaAsync();
            }
            case 7 -> {
                Toast.makeText(a, ContextCompat.getString(a, R.string.file_deleted), Toast.LENGTH_SHORT).show();
            }
            case 8 -> {
                // The order is: close the folder dialog (9) on the UI thread, run the operation on
                // a.currentFile, reload, then post the saved toast (10).
                a.runOnUiThread(new ActivityTask(a, 9));
                ArrayList<MediaItem> list = a.getMediaList();
                new n_2().b(a, list, a.currentFile);
                a.loadMediaAsync();
                a.runOnUiThread(new ActivityTask(a, 10));
            }
            case 9 -> {
                if (a.adViewHelper != null) a.adViewHelper.dismiss();
            }
            case 10 -> {
                Toast.makeText(a, ContextCompat.getString(a, R.string.file_saved), Toast.LENGTH_SHORT).show();
            }
            case 11 -> {
                try {
                    // bucketId chooses the data source. "fav" loads favorites, "my_creation"
                    // searches the save directory, "all" uses the sort setting, any other
                    // non-empty id loads that bucket, and an empty id loads by mediaType. Any
                    // exception, including a null bucketId, is caught here and code 0 is not
                    // posted, so the pager keeps its old list.
                    if (!a.bucketId.isEmpty() && a.bucketId.equals("fav")) {
                        // Only on the first load are favorites reloaded and the pager moved to
                        // initialPosition. The position change is posted to the UI thread.
                        if (a.isFirstLoad) {
                            FavoritesManager favoritesManager = a.dialogHelper;
                            MultiRoleHelper dao = a.mediaDao;
                            favoritesManager.reload(dao);
                            a.runOnUiThread(() -> a.binding.pager.setCurrentItem(a.initialPosition, false));
                        }
                        FavoritesManager favoritesManager = a.dialogHelper;
                        MultiRoleHelper dao = a.mediaDao;
                        a.mediaList = favoritesManager.getFavorites(dao);
                    } else if (!a.bucketId.isEmpty() && a.bucketId.equals("my_creation")) {
                        a.mediaList = MediaStoreUtils.searchImagesByPath(a, MediaStoreUris.SAVE_DIR);
                    } else if (!a.bucketId.isEmpty() && a.bucketId.equals("all")) {
                        String sortOrder = a.settings.getFilesSortOrder();
                        // Example: "NAME_A_Z" puts buckets whose name starts with a digit after
                        // the others (the CASE gives them 1), then sorts by bucket name ignoring
                        // case, and shows newest first within a bucket. An unrecognised setting
                        // falls back to newest first.
                        a.mediaList = "OLDEST_ON_TOP".equals(sortOrder)
                                ? MediaStoreUtils.getMediaItemsWithoutBucket(a, "date_added ASC")
                                : "NAME_A_Z".equals(sortOrder)
                                ? MediaStoreUtils.getMediaItemsWithoutBucketName(a,
                                "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, " +
                                        "bucket_display_name COLLATE NOCASE ASC, date_added DESC")
                                : "NAME_Z_A".equals(sortOrder)
                                ? MediaStoreUtils.getMediaItemsWithoutBucketName(a,
                                "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, " +
                                        "bucket_display_name COLLATE NOCASE DESC, date_added DESC")
                                : MediaStoreUtils.getMediaItemsWithoutBucket(a, "date_added DESC");
                    } else if (!a.bucketId.isEmpty()) {
                        a.mediaList = MediaStoreUtils.getBucketItems(a, a.bucketId);
                    } else {
                        String sortOrder = a.settings.getFilesSortOrder();
                        a.mediaList = MediaStoreUtils.getSortedMediaItemsByType(a, a.mediaType, sortOrder);
                    }
                    // Code 0 is posted only after mediaList is assigned, so the UI thread reads
                    // the new list.
                    a.runOnUiThread(new ActivityTask(a, 0));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Code 12 and unknown codes close the folder dialog (3), run the operation, wait 1 s, reload, then
            // post the moved toast (4).
            default -> {
                a.runOnUiThread(new ActivityTask(a, 3));
                ArrayList<MediaItem> list = a.getMediaList();
                new n_2().i(a, list, a.currentFile);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                a.loadMediaAsync();
                a.runOnUiThread(new ActivityTask(a, 4));
            }
        }
    }

    // Always runs action 6; the label is not used
    public ActivityTask(PagerActivity activity, String label) {
        this.action = 6;
        this.activity = activity;
    }
}

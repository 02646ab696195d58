package tasks;

import android.view.View;

import java.util.ArrayList;

import app.store.MediaStoreUris;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

/**
 * Loads the album screen's list off the main thread ("fav" favourites, "my_creation" the editor's
 * saves, "all" every item in the files sort order, else one bucket by date), then shows it, the
 * empty view and the album summary on the main thread. Kind 5 is the only kind; the task label
 * ("update", "updateAll") is not used.
 */
public final class BackgroundRunnable implements Runnable {
    public final int kind;
    public final BucketDataActivity activity;
    public final String task;

    public BackgroundRunnable(int kind, BucketDataActivity activity, String task) {
        this.kind = kind;
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        BucketDataActivity a = activity;
        ArrayList list;
        String summary = null;
        if (a.bucketId.equals("fav")) {
            list = a.sortHelper.getFavorites(a.favoriteDao);
        } else if (a.bucketId.equals("my_creation")) {
            list = MediaStoreUtils.searchImagesByPathWithDate(a, MediaStoreUris.SAVE_DIR);
            summary = MediaStoreUtils.getPathSizeSummary(a, MediaStoreUris.SAVE_DIR);
        } else if (a.bucketId.equals("all")) {
            String sortOrder = a.sharedPrefUtils.getFilesSortOrder();
            list = "OLDEST_ON_TOP".equals(sortOrder)
                    ? MediaStoreUtils.getMediaItemsByDate(a, "date_added ASC")
                    : "NAME_A_Z".equals(sortOrder)
                    ? MediaStoreUtils.getMediaItemsByBucket(a,
                    "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, "
                            + "bucket_display_name COLLATE NOCASE ASC, date_added DESC")
                    : "NAME_Z_A".equals(sortOrder)
                    ? MediaStoreUtils.getMediaItemsByBucket(a,
                    "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, "
                            + "bucket_display_name COLLATE NOCASE DESC, date_added DESC")
                    : MediaStoreUtils.getMediaItemsByDate(a, "date_added DESC");
        } else {
            list = MediaStoreUtils.getBucketItemsByDate(a, a.bucketId);
            summary = MediaStoreUtils.getBucketSizeSummary(a, a.bucketId);
        }
        ArrayList items = list;
        String subtitle = summary;
        a.runOnUiThread(() -> {
            a.adapter.submitList(items);
            a.binding.noDataLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            if (subtitle != null) {
                a.bucketDataFetcher.setSubtitle(subtitle);
            }
        });
    }
}

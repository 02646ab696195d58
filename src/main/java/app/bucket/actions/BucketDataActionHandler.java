/*
 * Routes callbacks from dialogs, activity-result launchers and a folder picker back into the
 * bucket screen, with the int type chosen at construction deciding which branch each callback
 * takes. Most branches either start a BucketDataTask on a new thread or hand the adapter's current
 * list to a launcher-backed request, so the file work and UI updates live in BucketDataTask.
 * Creators pass a type matching the interface they register it under, for example 3 for column
 * count and 9 or 10 for folder picking.
 */
package app.bucket.actions;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.n_2;

import app.widget.Callback;

import callback.FileSaveCallback;
import callback.ColumnCountCallback;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import app.store.MediaStoreUris;

import dialogs.DeleteConfirmDialog;

import files.FileDeleter;


import java.io.File;
import java.util.Objects;

public final class BucketDataActionHandler implements ActivityResultCallback, ColumnCountCallback, Callback, FileSaveCallback {
    public final int type;
    public final BucketDataActivity activity;

    public BucketDataActionHandler(BucketDataActivity bucketDataActivity, int type) {
        this.type = type;
        this.activity = bucketDataActivity;
    }

    /**
     * Completion of a confirm dialog: type 2 and any unknown type start the hide task, 4 asks for
     * deletion through deleteLauncher, 5 deletes directly via task 8, and 6 opens the
     * all-files-access settings screen.
     */
    @Override
    public void onComplete() {
        BucketDataActivity bucketDataActivity = this.activity;
        switch (type) {
            case 2:
                new Thread(new BucketDataTask(bucketDataActivity, MediaStoreUris.HIDE_TASK)).start();
                return;
            case 4:
                FileDeleter.requestDelete(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), bucketDataActivity.deleteLauncher);
                return;
            case 5:
                new Thread(new BucketDataTask(bucketDataActivity, 8)).start();
                return;
            case 6:
                MediaStoreUtils.openAllFilesAccessSettings(bucketDataActivity, bucketDataActivity.manageStorageLauncher);
                return;
            default:
                new Thread(new BucketDataTask(bucketDataActivity, MediaStoreUris.HIDE_TASK)).start();
                return;
        }
    }

    @Override
    public void onColumnCountChanged() {
        BucketDataActivity bucketDataActivity = this.activity;
        // Refetches the grid layout manager because the column count preference may have changed;
        // if the RecyclerView has none, nothing is updated, otherwise every item is marked changed
        // so existing cells rebind after the span change.
        if ((bucketDataActivity.layoutManager = (GridLayoutManager) bucketDataActivity.binding.recyclerView.getLayoutManager()) != null) {
            int itemCount = bucketDataActivity.adapter.getItemCount();
            int columnCount = bucketDataActivity.sharedPrefUtils.getFilesColumnCount();
            bucketDataActivity.layoutManager.setSpanCount(columnCount);
            bucketDataActivity.adapter.notifyItemRangeChanged(0, itemCount);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        BucketDataActivity bucketDataActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (type) {
            case 0:
                // Type 0 runs on return from the settings screen: the hide confirmation appears
                // only if all-files access is now granted on API 30 or later, otherwise nothing
                // happens.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    new DeleteConfirmDialog(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), new BucketDataActionHandler(bucketDataActivity, 2), MediaStoreUris.HIDE).show();
                }
                return;
            case 1:
                // -1 is Activity.RESULT_OK, so a cancelled or denied request starts no task; type
                // 1 then runs task 0 on the current list.
                if (activityResult.getResultCode() == -1) {
                    new Thread(new BucketDataTask(bucketDataActivity, 0)).start();
                }
                return;
            default:
                // Any other type reloads the list via task 1 after an approved request.
                if (activityResult.getResultCode() == -1) {
                    new Thread(new BucketDataTask(bucketDataActivity, 1)).start();
                }
                return;
        }
    }

    @Override
    public void onFolderPicked(File file) {
        BucketDataActivity bucketDataActivity = this.activity;
        switch (type) {
            // Copy destination: the folder is stored before task 16 starts, because that task
            // reads targetFolder.
            case 9:
                bucketDataActivity.targetFolder = file;
                new Thread(new BucketDataTask(bucketDataActivity, 16)).start();
                return;
            default:
                Objects.toString(file);
                // Move destination: on API 30 and later n_2.d is given moveLauncher for the
                // current list, while earlier versions move directly with task 0, which reads the
                // targetFolder set just above.
                bucketDataActivity.targetFolder = file;
                if (Build.VERSION.SDK_INT >= 30) {
                    n_2.d(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), bucketDataActivity.moveLauncher);
                } else {
                    new Thread(new BucketDataTask(bucketDataActivity, 0)).start();
                }
                return;
        }
    }
}

/*
 * Routes media-list callbacks to MediaListFragment work, choosing the action by the mode fixed at
 * construction. Activity results, confirm-dialog completions and folder picks mostly start a
 * BackgroundTaskRunnable on a new thread with a string or numeric task code. Some modes instead
 * open the all-files-access settings or a delete request through the fragment's launchers. The
 * column-count and sort callbacks ignore mode. A mode 0 activity result chains to a new mode 1
 * handler, whose completion starts the hide task.
 */
package app.gallery.ui;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.widget.Callback;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import dialogs.DeleteConfirmDialog;
import files.FileDeleter;
import callback.ColumnCountCallback;
import callback.FileSaveCallback;
import callback.SortCallback;
import constants.MediaStoreUris;

import java.io.File;

public final class FragmentActionHandler implements ActivityResultCallback, FileSaveCallback, ColumnCountCallback, SortCallback, Callback {
    public final int mode;
    public final MediaListFragment fragment;

    public FragmentActionHandler(MediaListFragment fragmentt, int modee) {
        this.mode = modee;
        this.fragment = fragmentt;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            // Modes 1 and 9 both start the HIDE_TASK runnable. Mode 1 is the handler the confirm
            // dialog in onActivityResult mode 0 receives.
            case 1:
                MediaListFragment fragmentt = this.fragment;
                fragmentt.getClass();
                String actionn = MediaStoreUris.HIDE_TASK;
                new Thread(new BackgroundTaskRunnable(fragmentt, actionn)).start();
                break;
            case 8:
                MediaListFragment fragmentt2 = this.fragment;
                // Mode 8 sends the user to the all-files-access settings through storageLauncher
                // instead of starting a task.
                MediaStoreUtils.openAllFilesAccessSettings(fragmentt2.requireActivity(), fragmentt2.storageLauncher);
                break;
            case 9:
                MediaListFragment fragmentt4 = this.fragment;
                fragmentt4.getClass();
                String actionn2 = MediaStoreUris.HIDE_TASK;
                new Thread(new BackgroundTaskRunnable(fragmentt4, actionn2)).start();
                break;
            case 10:
                MediaListFragment fragmentt3 = this.fragment;
                // Mode 10 requests deletion of the adapter's entire current list, with the outcome
                // going to deleteLauncher.
                FileDeleter.requestDelete(fragmentt3.requireActivity(), fragmentt3.adapter.getCurrentList(), fragmentt3.deleteLauncher);
                break;
            default:
                // Any other mode, including 0, 2 and 3, starts numeric task 9.
                MediaListFragment fragmentt6 = this.fragment;
                fragmentt6.getClass();
                new Thread(new BackgroundTaskRunnable(fragmentt6, 9)).start();
                break;
        }
    }

    @Override
    public final void onColumnCountChanged() {
        // The mode is not consulted, so every handler instance reacts to a column-count or sort
        // change the same way.
        MediaListFragment fragmentt = this.fragment;
        fragmentt.getClass();
        MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureColumnCount");
        fragmentt.updateSpanCount();
    }

    @Override
    public final void onSortChanged() {
        MediaListFragment fragmentt = this.fragment;
        fragmentt.getClass();
        MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureSortBy");
        fragmentt.refreshData("updateAll");
    }

    @Override
    public final void onActivityResult(Object param) {
        switch (this.mode) {
            case 0:
                ActivityResult activityResultt = (ActivityResult) param;
                MediaListFragment fragmentt = this.fragment;
                fragmentt.getClass();
                // Mode 0 continues only on API 30 or later and only if all-files access is now
                // granted; otherwise the result is dropped.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    new DeleteConfirmDialog(fragmentt.requireActivity(), fragmentt.adapter.getCurrentList(), new FragmentActionHandler(fragmentt, 1), MediaStoreUris.HIDE).show();
                }
                break;
            case 2:
                ActivityResult result = (ActivityResult) param;
                MediaListFragment fragmentt2 = this.fragment;
                fragmentt2.getClass();
                // -1 is Activity.RESULT_OK, so a cancelled result starts nothing. Mode 2 runs task
                // 1.
                if (result.getResultCode() == -1) {
                    new Thread(new BackgroundTaskRunnable(fragmentt2, 1)).start();
                }
                break;
            default:
                // Every other mode, including 1 and 8, runs task 0 on RESULT_OK.
                ActivityResult result2 = (ActivityResult) param;
                MediaListFragment fragmentt3 = this.fragment;
                fragmentt3.getClass();
                if (result2.getResultCode() == -1) {
                    new Thread(new BackgroundTaskRunnable(fragmentt3, 0)).start();
                }
                break;
        }
    }

    @Override
    public final void onFolderPicked(File file) {
        switch (this.mode) {
            case 3:
                MediaListFragment fragmentt = this.fragment;
                // Both branches store the picked folder on the fragment before any task or request
                // starts.
                fragmentt.tempFile = file;
                new Thread(new BackgroundTaskRunnable(fragmentt, 12)).start();
                break;
            default:
                MediaListFragment fragmentt5 = this.fragment;
                fragmentt5.tempFile = file;
                // On API 30 and later, the current list and moveLauncher go to n_2.d instead of
                // starting task 0 here. Below 30, task 0, the same task the default
                // activity-result branch starts, runs at once.
                if (Build.VERSION.SDK_INT >= 30) {
                    androidx.work.n_2.d(fragmentt5.requireActivity(), fragmentt5.adapter.getCurrentList(), fragmentt5.moveLauncher);
                } else {
                    new Thread(new BackgroundTaskRunnable(fragmentt5, 0)).start();
                }
                break;
        }
    }
}

/*
 * Receives results from dialogs, permission screens and system requests for the media grid, and
 * turns each one into the next step. That step is another dialog, a request through one of the
 * fragment's launchers, or a FileActionRunnable on a new thread. Which step runs depends on the
 * type fixed at construction, and each creator picks a type that matches the interface method it
 * expects to be called. Flows chain through here: on API 30+ a delete goes from the dialog (type
 * 2) to a system delete request on pickLauncher, and that result returns as type 4.
 */
package app.gallery.ui;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.widget.Callback;

import callback.ColumnCountCallback;
import callback.FileSaveCallback;
import callback.SortCallback;

import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import dialogs.DeleteConfirmDialog;

import constants.MediaStoreUris;

import files.FileDeleter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Unified callback; variant selected at construction via type. */
public final class FileActionCallback implements ActivityResultCallback, FileSaveCallback, ColumnCountCallback, SortCallback, Callback {
    /**
     * Selects the branch in onComplete, onActivityResult and onFolderPicked; onColumnCountChanged
     * and onSortChanged ignore it.
     */
    public final int type;
    public final MediaGridFragment fragment;
    // Unified constructor (variant selected via 'type')
    public FileActionCallback(MediaGridFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // Types 1 and 10 (the default) start the hide job, 2 sends the list to a system delete
        // request, 3 deletes on a background thread, and 9 opens the all-files-access screen.
        switch (type) {
            case 1: {
                MediaGridFragment f1 = fragment;
                // Goes through the String constructor, which always gives action 4.
                String task = MediaStoreUris.HIDE_TASK;
                new Thread(new FileActionRunnable(f1, task)).start();
                return;
            }
            case 2: {
                MediaGridFragment f2 = fragment;
                // The result returns through pickLauncher, whose callback is type 4, so a
                // confirmed request ends in action 0.
                FileDeleter.requestDelete(f2.requireActivity(), f2.adapter.getCurrentList(), f2.pickLauncher);
                return;
            }
            case 3: {
                MediaGridFragment f3 = fragment;
                // Action 9 deletes directly; PopupItemListener uses this type below API 30.
                new Thread(new FileActionRunnable(f3, 9)).start();
                return;
            }
            case 9: {
                MediaGridFragment f9 = fragment;
                // The result comes back through storageLauncher as type 0, which checks the access
                // again before it shows the hide dialog.
                MediaStoreUtils.openAllFilesAccessSettings(f9.requireActivity(), f9.storageLauncher);
                return;
            }
            default: {
                MediaGridFragment f = fragment;
                String task = MediaStoreUris.HIDE_TASK;
                new Thread(new FileActionRunnable(f, task)).start();
                return;
            }
        }
    }

    @Override
    public void onColumnCountChanged() {
        MediaGridFragment f = fragment;
        MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureColumnCount");
        f.updateColumnCount();
    }

    @Override
    public void onSortChanged() {
        MediaGridFragment f = fragment;
        MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureSortBy");
        // Passes "updateAll", as the favorites job does, rather than the "update" that most other
        // reloads use.
        f.reloadFiles("updateAll");
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast holds for all three launchers in MediaGridFragment, because both of their
        // contracts deliver an ActivityResult.
        ActivityResult data = (ActivityResult) result;
        switch (type) {
            case 0: {
                MediaGridFragment f = fragment;
                // The result code is not read; the grant is checked directly, so leaving settings
                // without granting shows nothing.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    new DeleteConfirmDialog(
                            f.requireActivity(),
                            f.adapter.getCurrentList(),
                            new FileActionCallback(f, 1),
                            MediaStoreUris.HIDE
                    ).show();
                }
                return;
            }
            case 4: {
                MediaGridFragment f4 = fragment;
                // Only result code -1 continues; any other code leaves the list and the selection
                // untouched.
                if (data.getResultCode() == -1) {
                    new Thread(new FileActionRunnable(f4, 0)).start();
                }
                return;
            }
            // The default covers type 11 from folderLauncher; on result -1 it runs the move job,
            // action 1.
            default: {
                MediaGridFragment f1 = fragment;
                if (data.getResultCode() == -1) {
                    new Thread(new FileActionRunnable(f1, 1)).start();
                }
                return;
            }
        }
    }

    @Override
    public void onFolderPicked(File folder) {
        switch (type) {
            case 5: {
                MediaGridFragment f1 = fragment;
                // targetFile is set before the thread starts, because the background job reads it
                // from the fragment.
                f1.targetFile = folder;
                new Thread(new FileActionRunnable(f1, 12)).start();
                return;
            }
            default: {
                MediaGridFragment f = fragment;
                f.targetFile = folder;
                if (Build.VERSION.SDK_INT >= 30) {
                    // On API 30+ the list goes to n_2.d together with folderLauncher, and the move
                    // job runs only after that launcher returns -1 through type 11.
                    androidx.work.n_2.d(f.requireActivity(), f.adapter.getCurrentList(), f.folderLauncher);
                } else {
                    // Below API 30 the move job starts at once.
                    new Thread(new FileActionRunnable(f, 1)).start();
                }
                return;
            }
        }
    }
}

/*
 * Runs the media grid's file jobs and the small UI steps around them, choosing the branch by
 * action number. Each background job (0, 1, 4, 5, 9, 12) first posts a UI action that shows
 * storageHelper and then does its work on the calling thread. It ends by posting a second UI
 * action that gives feedback, clears the selection and dismisses storageHelper. For example,
 * action 12, started from the copy flow, posts 15, calls n_2.b with targetFile, reloads and posts
 * 16. The UI actions are handed to runOnUiThread, so each branch depends on being started on the
 * thread its work expects.
 */
package app.gallery.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import java.util.List;

import app.editor.helpers.MultiRoleHelper;

import entity.FileEntity;

import files.FileDeleter;

import indexing.MediaIndexer;

import app.media.MediaItem;

import androidx.core.content.ContextCompat;

import app.ads.AdsUtils;

import transfer.FileTransferDialog;

/** Unified background runnable; variant selected at construction via action. */
public final class FileActionRunnable implements Runnable {
    /**
     * UI actions 2, 3, 7, 8, 10, 11 and 13 to 18 are posted through runOnUiThread; 0, 1, 4, 5, 9
     * and 12 are started on new threads.
     */
    public final int action;

    public final MediaGridFragment fragment;


    // Unified constructor (variant selected via 'action')
    public FileActionRunnable(MediaGridFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            runAction();
        } catch (IllegalStateException e) {
            // A detached fragment ends the job quietly.
            if (fragment.isAdded()) {
                // While the fragment is still added the exception is rethrown, so only failures
                // after detachment, such as requireActivity throwing, are swallowed.
                throw e;
            }
        }
    }

    private void runAction() {
        switch (action) {
            case 0: {
                MediaGridFragment f = fragment;
                // Posted rather than run inline: the UI action waits in the main queue while this
                // thread goes on to reload.
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 2));
                // reloadFiles only starts another thread, so the toast from action 3 can appear
                // before the new list arrives.
                f.reloadFiles("update");
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 3));
                return;
            }
            case 1: {
                MediaGridFragment f = fragment;
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 7));
                // Reads targetFile, which FileActionCallback stores before it starts this job.
                new androidx.work.n_2().i(f.requireActivity(), f.adapter.getCurrentList(), f.targetFile);
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 8));
                return;
            }
            case 2:
                fragment.storageHelper.show();
                return;
            case 3: {
                MediaGridFragment f = fragment;
                Toast.makeText(f.requireActivity(), ContextCompat.getString(f.requireActivity(), 2131951746), Toast.LENGTH_SHORT).show();
                f.clearSelection();
                f.storageHelper.dismiss();
                return;
            }
            case 4: {
                MediaGridFragment f = fragment;
                // Action 10 shows storageHelper; action 11 afterwards clears the selection and
                // dismisses it, with no toast.
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 10));
                FragmentActivity activity = f.requireActivity();
                AppDatabase database1 = f.database;
                List items = f.adapter.getCurrentList();

                new MediaIndexer(activity, database1, items).execute();
                f.reloadFiles("update");
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 11));
                return;
            }
            case 5: {
                MediaGridFragment f = fragment;
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 13));
                AppDatabase database = f.database;
                List items = f.adapter.getCurrentList();

                // The same DAO both checks and inserts, so each selected item costs one lookup
                // before any insert.
                MultiRoleHelper fileDao = database.favDao();

                for (MediaItem item : (List<MediaItem>) items) {
                    // Only selected items are saved, and a path already marked as a favorite is
                    // skipped, so repeating the action adds no duplicate rows.
                    if (item.selected) {
                        String path = item.path;
                        if (!fileDao.isFavorite(path)) {

                            // Copies type, path, size and id from the item; other FileEntity
                            // fields keep their defaults.
                            FileEntity file = new FileEntity();
                            file.mediaType = item.mediaType;
                            file.path = path;
                            file.byteSize = item.size;
                            file.fileId = item.id;

                            fileDao.insertFavorite(file);
                        }
                    }
                }

                f.reloadFiles("updateAll");
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 14));
                return;
            }
            case 6: {
                MediaGridFragment f = fragment;
                AdsUtils.shareFiles(f.requireActivity(), f.adapter.getCurrentList());
                return;
            }
            case 7: {
                MediaGridFragment f = fragment;
                FileTransferDialog dialog = f.dialog;
                // dialog is null if no move or copy dialog was opened; otherwise it is closed
                // before the progress helper shows.
                if (dialog != null) {
                    dialog.dismiss();
                }
                f.storageHelper.show();
                return;
            }
            case 8: {
                MediaGridFragment f = fragment;
                Toast.makeText(f.requireActivity(), ContextCompat.getString(f.requireActivity(), 2131951933), Toast.LENGTH_SHORT).show();
                // This reload is started from the UI thread, and it returns at once after starting
                // its own thread.
                f.reloadFiles("update");
                f.clearSelection();
                f.storageHelper.dismiss();
                return;
            }
            case 9: {
                MediaGridFragment f = fragment;
                // Action 17 only shows the helper; action 18 reaches the default branch, which
                // shows the toast, clears the selection and dismisses it.
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 17));

                FileDeleter.deleteFiles(f.requireActivity(), f.adapter.getCurrentList());

                try {
                    // Waits one second after deleting before it reloads; an interrupt only ends
                    // the wait early, and the reload still runs.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                f.reloadFiles("update");
                f.requireActivity().runOnUiThread(new FileActionRunnable(f, 18));
                return;
            }
            case 10:
                fragment.storageHelper.show();
                return;
            case 11: {
                MediaGridFragment f = fragment;
                f.clearSelection();
                f.storageHelper.dismiss();
                return;
            }
            case 12: {
                MediaGridFragment f1 = fragment;
                f1.requireActivity().runOnUiThread(new FileActionRunnable(f1, 15));
                // targetFile was set by onFolderPicked for type 5 before this thread began.
                new androidx.work.n_2().b(f1.requireActivity(), f1.adapter.getCurrentList(), f1.targetFile);
                f1.reloadFiles("update");
                f1.requireActivity().runOnUiThread(new FileActionRunnable(f1, 16));
                return;
            }
            case 13:
                fragment.storageHelper.show();
                return;
            case 14: {
                MediaGridFragment f = fragment;
                f.clearSelection();
                f.storageHelper.dismiss();
                return;
            }
            case 15: {
                MediaGridFragment f2 = fragment;
                FileTransferDialog dialog = f2.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                f2.storageHelper.show();
                return;
            }
            case 16: {
                MediaGridFragment f3 = fragment;
                Toast.makeText(f3.requireActivity(), ContextCompat.getString(f3.requireActivity(), 2131951735), Toast.LENGTH_SHORT).show();
                f3.clearSelection();
                f3.storageHelper.dismiss();
                return;
            }
            case 17:
                fragment.storageHelper.show();
                return;
            // Reached by action 18 after a delete; it does the same as action 3.
            default: {
                MediaGridFragment f4 = fragment;
                Toast.makeText(f4.requireActivity(), ContextCompat.getString(f4.requireActivity(), 2131951746), Toast.LENGTH_SHORT).show();
                f4.clearSelection();
                f4.storageHelper.dismiss();
                return;
            }
        }
    }

    // Used for the hide task; the task name is not read
    public FileActionRunnable(MediaGridFragment fragment, String task) {
        // Fixed to action 4, so any string, null included, starts the indexing job.
        this.action = 4;
        this.fragment = fragment;
    }
}

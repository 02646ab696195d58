/*
 * Runs the gallery list's long file actions and their screen updates as Runnables, with kind
 * choosing the step. The worker kinds (0, 1, 2, 5, 9 and 12) do blocking work on the calling
 * thread and bracket it with runOnUiThread posts of UI kinds. The first post shows
 * fragment.progressDialog. The worker then calls refreshData. The second post clears the
 * selection, dismisses the dialog and, for some kinds, shows a toast. All state is read from and
 * written back to the shared MediaListFragment.
 */
package app.gallery.ui;

import android.widget.Toast;

import app.ads.AdsUtils;
import app.editor.helpers.MultiRoleHelper;

import indexing.MediaIndexer;

import files.FileDeleter;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import entity.FileEntity;
import app.media.MediaItem;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class BackgroundTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(), and each worker kind is paired with fixed UI kinds there: for
     * example, 9 posts 15 before deleting and 16 after.
     */
    public final int kind;
    public final MediaListFragment fragment;

    public BackgroundTaskRunnable(MediaListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Any kind not listed here, 18 included, falls to default, which reports a successful
        // copy.
        switch (kind) {
            case 0:
                // The progress step is posted to the main thread, while the n_2 call below
                // continues on this thread, so the dialog may appear after the work has started.
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 6));
                // Hands over the adapter's whole current list and fragment.tempFile, and the
                // finishing kind 7 then reports a successful move.
                new androidx.work.n_2().i(fragment.requireActivity(),
                        fragment.adapter.getCurrentList(), fragment.tempFile);
                fragment.refreshData("update");
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 7));
                break;
            case 1:
                // This branch does no file work itself; it only refreshes the list between showing
                // progress and reporting a successful delete.
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 3));
                fragment.refreshData("update");
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 4));
                break;
            case 2:
                final MediaListFragment fragment4 = this.fragment;
                fragment4.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment4, 10));
                AppDatabase databaseInstance = fragment.database;
                List<MediaItem> items = fragment.adapter.getCurrentList();
                MultiRoleHelper dao = databaseInstance.favDao();
                // Inserts only items that are selected and not already favorites, so repeating the
                // action over the same selection adds no duplicates. Example: three selected
                // items, one already a favorite, give two inserts.
                for (MediaItem scannedFile : items) {
                    if (scannedFile.selected && !dao.isFavorite(scannedFile.path)) {
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.mediaType = scannedFile.mediaType;
                        fileEntity.path = scannedFile.path;
                        fileEntity.byteSize = scannedFile.size;
                        fileEntity.fileId = scannedFile.id;
                        dao.insertFavorite(fileEntity);
                    }
                }
                // This is the only branch that refreshes with "updateAll" instead of "update";
                // kind 11 then clears the selection without a toast.
                fragment4.refreshData("updateAll");
                fragment4.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment4, 11));
                break;
            case 3:
                fragment.progressDialog.show();
                break;
            case 4:
                fragment.clearSelection();
                Toast.makeText(fragment.requireActivity(), ContextCompat.getString(fragment.requireActivity(), R.string.delete_successfully), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                break;
            case 5:
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 13));
                // MediaIndexer gets the database and the whole current list, and execute() is
                // called on this worker thread before the refresh.
                final MediaIndexer taskRunner = new MediaIndexer(fragment.requireActivity(), fragment.database, fragment.adapter.getCurrentList());
                taskRunner.execute();
                fragment.refreshData("update");
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 14));
                break;
            case 6:
                // operationDialog stays null until PopupMenuClickListener opens a move or copy
                // dialog, hence the check before cancelling it.
                if (fragment.operationDialog != null) {
                    fragment.operationDialog.cancel();
                }
                fragment.progressDialog.show();
                break;
            case 7:
                Toast.makeText(fragment.requireActivity(), ContextCompat.getString(fragment.requireActivity(), R.string.move_successfully), Toast.LENGTH_SHORT).show();
                fragment.clearSelection();
                fragment.progressDialog.dismiss();
                break;
            case 8:
                AdsUtils.shareFiles(fragment.requireActivity(), fragment.adapter.getCurrentList());
                break;
            case 9:
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 15));
                // Deletes from the whole current list, then waits one second before refreshing.
                FileDeleter.deleteFiles(fragment.requireActivity(), fragment.adapter.getCurrentList());

                // An interrupt only ends the one-second wait early; the refresh and the finishing
                // kind 16 still run.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.getMessage();
                }

                fragment.refreshData("update");
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 16));
                break;
            case 10:
                fragment.progressDialog.show();
                break;
            case 11:
                fragment.clearSelection();
                fragment.progressDialog.dismiss();
                break;
            case 12:
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 17));
                new androidx.work.n_2().b(fragment.requireActivity(),
                        fragment.adapter.getCurrentList(), fragment.tempFile);
                fragment.refreshData("update");
                fragment.requireActivity().runOnUiThread(new BackgroundTaskRunnable(fragment, 18));
                break;
            case 13:
                fragment.progressDialog.show();
                break;
            case 14:
                fragment.clearSelection();
                fragment.progressDialog.dismiss();
                break;
            case 15:
                fragment.progressDialog.show();
                break;
            case 16:
                fragment.clearSelection();
                Toast.makeText(fragment.requireActivity(), ContextCompat.getString(fragment.requireActivity(), R.string.delete_successfully), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                break;
            case 17:
                if (fragment.operationDialog != null) {
                    fragment.operationDialog.cancel();
                }
                fragment.progressDialog.show();
                break;
            default:
                // Shows the copy toast before clearing the selection and dismissing progress; this
                // is the finishing step posted by kind 12.
                Toast.makeText(fragment.requireActivity(), ContextCompat.getString(fragment.requireActivity(), R.string.copy_successfully), Toast.LENGTH_SHORT).show();
                fragment.clearSelection();
                fragment.progressDialog.dismiss();
                break;
        }
    }

    /**
     * The string is ignored, and the object behaves exactly as kind 5, the MediaIndexer pass.
     */
    public BackgroundTaskRunnable(MediaListFragment fragment, String s) {
        this(fragment, 5);
    }
}

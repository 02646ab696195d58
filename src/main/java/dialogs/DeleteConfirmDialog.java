/*
 * Counts the selected items and sums their sizes, then shows an AlertDialog whose title and
 * positive button read hide or delete by mode, and whose message holds the count and the formatted
 * total. Cancel only dismisses the dialog; the positive button runs callback.onComplete, and the
 * dialog itself changes nothing.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import app.media.MediaItem;
import app.store.MediaStoreUris;
import app.widget.Callback;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.Utils;

/**
 * Asks before the selected items are deleted (mode DELETE) or hidden (mode HIDE); the positive
 * button calls the callback.
 */
public final class DeleteConfirmDialog {
    public final Activity activity;
    public final List items;
    public final Callback callback;
    public final String mode;

    public DeleteConfirmDialog(Activity activity, List items, Callback callback, String mode) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        this.mode = mode;
    }

    public void show() {
        // Only selected rows count. For example, three selected items of 2,000,000, 1,000,000 and
        // 500,000 bytes give a count of 3 and a size of 3,500,000.
        int count = 0;
        long size = 0;
        for (Object o : items) {
            MediaItem item = (MediaItem) o;
            if (item.selected) {
                count++;
                size += item.size;
            }
        }
        // Any mode other than HIDE, including null, gets the delete labels; calling equals on the
        // constant keeps a null mode from throwing.
        int action = MediaStoreUris.HIDE.equals(mode) ? R.string.hide : R.string.delete;
        new AlertDialog.Builder(activity)
                .setTitle(action)
                .setMessage(activity.getString(R.string.delete_summary, count, Utils.formatFileSize(size)))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(action, (dialog, which) -> callback.onComplete())
                .show();
    }
}

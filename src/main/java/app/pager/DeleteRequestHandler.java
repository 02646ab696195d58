/*
 * Handles deletion and folder-pick callbacks for a fixed list of items given at construction.
 * Deletion goes through the system delete request and the activity's deleteResultLauncher. A
 * folder pick stores the destination on the activity first, then on API 30+ passes the items and
 * mediaPermissionLauncher on. Older versions run ActivityTask 12 directly on a new thread.
 */
package app.pager;

import android.os.Build;

import androidx.work.n_2;

import app.widget.Callback;
import callback.FileSaveCallback;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

import files.FileDeleter;

import java.io.File;
import java.util.ArrayList;

// Callbacks for deleting the given items through the system request on Android 11+
public final class DeleteRequestHandler implements Callback, FileSaveCallback {

    public final PagerActivity activity;

    public DeleteRequestHandler(PagerActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public final ArrayList items;

    @Override
    public void onComplete() {
        PagerActivity a = activity;
        FileDeleter.requestDelete(a, items, a.deleteResultLauncher);
    }

    @Override
    public void onFolderPicked(File dest) {
        PagerActivity a = activity;
        // currentFile must be set before ActivityTask 12 runs, because that task reads it as the
        // target.
        a.currentFile = dest;
        if (Build.VERSION.SDK_INT >= 30) {
            n_2.d(a, items, a.mediaPermissionLauncher);
        } else {
            if (a.isCurrentPositionValid()) {
                new Thread(new ActivityTask(a, 12)).start();
            }
        }
    }
}

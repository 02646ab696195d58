package w2;

import android.media.MediaScannerConnection;
import android.view.View;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.callback.MediaScanListener;
import model.DuplicateGroup;
import model.ImageItem;

/**
 * Deleting the checked duplicates. Kind 0 (below API 30, off the main thread) deletes the files,
 * has the media scanner drop them and then runs kind 1 on the main thread. Kind 1 removes the
 * checked images from the groups, drops groups left with fewer than two images and refreshes the
 * screen.
 */
public final class DeleteTask implements Runnable {
    public final DuplicatePhotosActivity activity;
    public final int kind;

    public DeleteTask(DuplicatePhotosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ArrayList<String> paths = new ArrayList<>();
                for (DuplicateGroup group : activity.individualGroups) {
                    for (ImageItem item : group.items) {
                        if (item.selected && new File(item.path).delete()) {
                            paths.add(item.path);
                        }
                    }
                }
                MediaScannerConnection.scanFile(activity, paths.toArray(new String[0]), null, new MediaScanListener(5));
                activity.runOnUiThread(new DeleteTask(activity, 1));
                break;
            default:
                Iterator<DuplicateGroup> groups = activity.individualGroups.iterator();
                while (groups.hasNext()) {
                    DuplicateGroup group = groups.next();
                    group.items.removeIf(item -> item.selected);
                    group.selected = false;
                    if (group.items.size() < 2) {
                        groups.remove();
                    }
                }
                activity.adapter.notifyDataSetChanged();
                activity.updateSelectionUi();
                activity.binding.selectAllCheck.setChecked(false);
                if (activity.individualGroups.isEmpty()) {
                    activity.binding.emptyView.setVisibility(View.VISIBLE);
                    activity.binding.selectAllCheck.setEnabled(false);
                }
                break;
        }
    }
}

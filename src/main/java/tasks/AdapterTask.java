package tasks;

import android.app.Activity;

import app.duplicate.adapter.MultiTypeAdapter;
import app.gallery.pager.FolderHolder;
import app.gallery.pager.ListItemUpdateTask;
import com.lanbetec.albums.photo.editor.utils.Utils;
import model.BucketInfo;

/**
 * Runs on the folder picker's thread pool: works out a folder row's texts, video mark and
 * placeholder, then binds the row on the UI thread.
 */
public final class AdapterTask implements Runnable {
    public final MultiTypeAdapter adapter;
    public final BucketInfo item;
    public final FolderHolder holder;
    public final int kind;

    public AdapterTask(MultiTypeAdapter adapter, BucketInfo item, FolderHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean video = item.mediaType == 3;
        String caption = Utils.formatFileSize(item.totalSize);
        String title = String.valueOf(item.count);
        ((Activity) adapter.host).runOnUiThread(new ListItemUpdateTask(adapter, holder, video ? 0 : 8, item, caption, title,
                video ? 2131231308 : 2131231307));
    }
}

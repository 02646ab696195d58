/*
 * Builds and shows a folder-choice dialog for a move or copy. The header gives the action name and
 * the number of selected items. The list holds media buckets whose parent folder differs from the
 * source's. Row taps go to MultiCallback kind 23 and the action button to ClickDispatcher kind 26,
 * each holding this object. Every show call builds a new Dialog, and dismiss and cancel act on the
 * latest one.
 */
package transfer;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.MultiCallback;
import app.duplicate.adapter.ClickDispatcher;
import app.duplicate.adapter.MultiTypeAdapter;
import app.media.MediaItem;
import app.model.FilterOption;
import app.ui.binding.ButtonListBinding;
import app.version.TypedDelegate;
import callback.FileSaveCallback;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import model.BucketInfo;

/**
 * Folder picker for moving (mode 1) or copying (mode 2) the selected items: lists the albums other
 * than the source folder; a row tap hands its folder to the callback, "create folder" asks for a new one.
 */
public final class FileTransferDialog {
    public final Activity activity;
    public final String sourcePath;
    /**
     * The whole list is kept; each entry must be a MediaItem, and only those flagged selected are
     * counted.
     */
    public final List items;
    public final int mode;
    public final FileSaveCallback callback;
    public Dialog dialog;

    public FileTransferDialog(Activity activity, String sourcePath, List items, int mode, FileSaveCallback callback) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.items = items;
        this.mode = mode;
        this.callback = callback;
    }

    public void show() {
        dialog = new Dialog(activity);
        ButtonListBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_folder_select, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        int count = 0;
        for (Object o : items) {
            if (((MediaItem) o).selected) {
                count++;
            }
        }
        FilterOption header = new FilterOption();
        header.setTitle(activity.getString(mode == 1 ? R.string.move : R.string.copy));
        // For example, three selected entries among ten give count 3 for the selected_count
        // string.
        header.setSubtitle(activity.getString(R.string.selected_count, count));
        binding.item = header;
        // updateRegistration observes the header for changes, and requestRebind pushes its title
        // and subtitle to the views.
        binding.updateRegistration(0, header);
        binding.requestRebind();

        ArrayList<BucketInfo> folders = new ArrayList<>();
        for (Object o : MediaStoreUtils.getBucketList(activity, new TypedDelegate(activity))) {
            BucketInfo bucket = (BucketInfo) o;
            File parent = new File(bucket.path).getParentFile();
            // A bucket is kept only when its path has a parent that differs from the source's
            // parent folder. For example, a source /DCIM/Camera/a.jpg drops a bucket whose path is
            // /DCIM/Camera/b.jpg.
            if (parent != null && !parent.equals(new File(sourcePath).getParentFile())) {
                folders.add(bucket);
            }
        }
        binding.listView.setLayoutManager(new LinearLayoutManager(activity));
        // The same folders list is given to both the adapter and the row callback.
        binding.listView.setAdapter(new MultiTypeAdapter(activity, folders, new MultiCallback(23, this, folders)));
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 26));

        Window window = dialog.getWindow();
        if (window != null) {
            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before show has created a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike dismiss, cancel also runs the dialog's cancel listener before closing it.
     */
    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}

package storage;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.lanbetec.albums.photo.editor.R;

/** The non-cancelable loading dialog (dialog_loading) shown while a file job runs. */
public final class StorageHelper {
    public final Activity activity;
    public Dialog dialog;

    public StorageHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

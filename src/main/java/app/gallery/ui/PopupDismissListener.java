/*
 * Click listener that closes a popup window. Every mode, 0 through 6 and any other value, ends by
 * dismissing the popup. Modes 5 and above first read a static value from PagerActivity or
 * BucketDataActivity into a local.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

public final class PopupDismissListener implements View.OnClickListener {
    public final int mode;
    public final PopupWindow popup;

    public PopupDismissListener(PopupWindow popupWindoww, int action) {
        this.mode = action;
        this.popup = popupWindoww;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        switch (this.mode) {
            case 0:
                // ToolbarClickListener attaches mode 0 to a view of FolderListFragment, so tapping
                // that view closes the options popup it just opened.
                popup.dismiss();
                break;
            case 1:
                popup.dismiss();
                break;
            case 2:
                popup.dismiss();
                break;
            case 3:
                popup.dismiss();
                break;
            case 4:
                popup.dismiss();
                break;
            case 5:
                int value = PagerActivity.NO_VALUE;
                popup.dismiss();
                break;
            case 6:
                int data = BucketDataActivity.DEFAULT_VALUE;
                popup.dismiss();
                break;
            default:
                int defaultt = BucketDataActivity.DEFAULT_VALUE;
                popup.dismiss();
                break;
        }
    }
}

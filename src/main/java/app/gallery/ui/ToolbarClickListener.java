/*
 * Handles the folder screen's toolbar taps, choosing the action by mode. Mode 0 scrolls the grid
 * back to the top. Mode 1 opens the options popup under the options button and wires its three
 * entries to SortDialogListener modes 0, 1 and 2. Any other mode opens the host's menu.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.PopupWindowHelper;
import app.ui.binding.ThreeColumnBinding;
import host.MainHost;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderListFragment fragment;

    public ToolbarClickListener(FolderListFragment fragmentt, int action) {
        this.mode = action;
        this.fragment = fragmentt;
    }

    @Override
    public final void onClick(View view) {
        FolderListFragment fragmentt = this.fragment;
        switch (this.mode) {
            case 0:
                fragmentt.binding.rightIcon.scrollToPosition(0);
                break;
            case 1: {
                LayoutInflater layoutInflater = fragmentt.getLayoutInflater();
                ThreeColumnBinding bind = (ThreeColumnBinding) DataBindingUtil.inflate(layoutInflater, 2131558679, null, false);
                // The popup sizes to its content and is focusable, so it takes input while open.
                PopupWindow popup = new PopupWindow(bind.e, -2, -2, true);
                popup.showAsDropDown(fragmentt.binding.imgItem, 0, 0, 80);
                PopupWindowHelper.applyStyle(popup);
                // Tapping the fragment's view behind the popup also dismisses it.
                fragmentt.binding.e.setOnClickListener(new PopupDismissListener(popup, 0));
                bind.middleColumn.setOnClickListener(new SortDialogListener(fragmentt, popup, 0));
                // The left entry opens the column-count dialog and the right entry opens the
                // sort-order dialog.
                bind.leftColumn.setOnClickListener(new SortDialogListener(fragmentt, popup, 1));
                bind.rightColumn.setOnClickListener(new SortDialogListener(fragmentt, popup, 2));
                break;
            }
            default:
                // Mode 2, set on listCard, lands here. Nothing happens when the host was not a
                // MainActivity.
                MainHost mainHost = fragmentt.hostActivity;
                if (mainHost != null) {
                    ((MainActivity) mainHost).openMenu();
                }
                break;
        }
    }
}

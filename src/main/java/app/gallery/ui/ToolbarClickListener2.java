package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.PopupWindowHelper;

import app.ui.binding.PopupFileMenuBinding;
import app.ui.binding.PopupFolderMenuBinding;

/**
 * `kind` matches the button wired in onViewCreated. 0 is overlayImage (file menu), 1
 * topRightImage, 2 topCenterImage, 3 topLeftImage (folder menu). Anything else is badgeImage.
 */
public final class ToolbarClickListener2 implements View.OnClickListener {

    public final int kind;
    public final MediaListFragment fragment;

    public ToolbarClickListener2(MediaListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final LayoutInflater inflater = fragment.getLayoutInflater();
                final PopupFileMenuBinding popupBinding = (PopupFileMenuBinding) androidx.databinding.h.d(inflater, R.layout.popup_file_menu, null, false, DataBindingUtil.getDefaultComponent());
                // -2 is WRAP_CONTENT for both width and height, and `true` makes the popup
                // focusable.
                final PopupWindow popupWindow = new PopupWindow((View) popupBinding.e,
                        -2, -2, true);
                // 80 is Gravity.BOTTOM.
                popupWindow.showAsDropDown((View) fragment.binding.overlayImage, 0, 0, 80);

                PopupWindowHelper.applyStyle(popupWindow);
                // This replaces the root view's click listener with one bound to this popup. Each
                // newly opened menu takes over that listener.
                fragment.binding.e.setOnClickListener(new PopupDismissListener(popupWindow, 1));
                // Entries 0–3 map to select, the two dialog entries and the slider, in the order
                // PopupMenuClickListener checks them.
                final int i = 0;
                PopupMenuClickListener listener = new PopupMenuClickListener(fragment, popupWindow, i);
                popupBinding.selectOption.setOnClickListener(listener);
                listener = new PopupMenuClickListener(fragment, popupWindow, 1);
                popupBinding.firstDialogOption.setOnClickListener(listener);
                listener = new PopupMenuClickListener(fragment, popupWindow, 2);
                popupBinding.secondDialogOption.setOnClickListener(listener);
                listener = new PopupMenuClickListener(fragment, popupWindow, 3);
                popupBinding.sliderOption.setOnClickListener(listener);
                break;
            case 1:
                if (fragment.activityCallback != null) {
                    ((MainActivity) fragment.activityCallback).onToolbarActionClick();
                }
                break;
            case 2:
                fragment.clearSelection();
                break;
            case 3:
                final LayoutInflater inflater2 = fragment.getLayoutInflater();
                final PopupFolderMenuBinding popupFolderMenuBinding = (PopupFolderMenuBinding) androidx.databinding.h.d(inflater2,  R.layout.popup_folder_menu, null, false, DataBindingUtil.getDefaultComponent());
                final PopupWindow popupWindow2 = new PopupWindow((View)popupFolderMenuBinding.e, -2, -2, true);
                popupWindow2.showAsDropDown((View)fragment.binding.topLeftImage, 0, 0, 80);

                PopupWindowHelper.applyStyle(popupWindow2);
                fragment.binding.e.setOnClickListener(new PopupDismissListener(popupWindow2, 2));
                // Share is wrapped with a 1000 ms DebouncedClickListener. Each unwrapped share
                // click would start a new background thread.
                final View.OnClickListener listener2 = new clicks.DebouncedClickListener(1000, new DialogActionListener(fragment, popupWindow2, 0));
                popupFolderMenuBinding.shareOption.setOnClickListener(listener2);
                // Folder entries use actions 4–9, in the same order PopupMenuClickListener handles
                // them.
                final View.OnClickListener listener3 = new PopupMenuClickListener(fragment, popupWindow2, 4);
                popupFolderMenuBinding.hideOption.setOnClickListener(listener3);
                final View.OnClickListener listener4 = new PopupMenuClickListener(fragment, popupWindow2, 5);
                popupFolderMenuBinding.deleteOption.setOnClickListener(listener4);
                final View.OnClickListener listener5 = new PopupMenuClickListener(fragment, popupWindow2, 6);
                popupFolderMenuBinding.moveOption.setOnClickListener(listener5);
                final View.OnClickListener listener6 = new PopupMenuClickListener(fragment, popupWindow2, 7);
                popupFolderMenuBinding.copyOption.setOnClickListener(listener6);
                final View.OnClickListener listener7 = new PopupMenuClickListener(fragment, popupWindow2, 8);
                popupFolderMenuBinding.favoriteOption.setOnClickListener(listener7);
                final View.OnClickListener listener8 = new PopupMenuClickListener(fragment, popupWindow2, 9);
                popupFolderMenuBinding.detailsOption.setOnClickListener(listener8);
                break;
            default:
                fragment.binding.gridList.b0(0);
                break;
        }
    }
}

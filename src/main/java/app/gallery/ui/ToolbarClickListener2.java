/*
 * Routes clicks on MediaListFragment's toolbar views, with kind set as wired in onViewCreated.
 * Kinds 0 and 3 inflate a popup menu from a layout, anchor it under the clicked view and give each
 * item a listener carrying its action number. Kind 1 opens MainActivity's menu, kind 2 clears the
 * selection, and any other kind scrolls the grid back to the top.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.PopupWindowHelper;

import app.ui.binding.PopupFileMenuBinding;
import app.ui.binding.ColumnsBaseBinding;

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
                // A new binding and PopupWindow are inflated on every click, so the item listeners
                // always refer to the popup that is showing.
                final PopupFileMenuBinding popupBinding = (PopupFileMenuBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_files_main, null, false, DataBindingUtil.getDefaultComponent());
                final PopupWindow popupWindow = new PopupWindow((View) popupBinding.e,
                        -2, -2, true);
                popupWindow.showAsDropDown((View) fragment.binding.centerImage, 0, 0, 80);

                PopupWindowHelper.applyStyle(popupWindow);
                // Replaces the click listener on fragment.binding.e with a PopupDismissListener
                // for this popup, so opening another popup overwrites it.
                fragment.binding.e.setOnClickListener(new PopupDismissListener(popupWindow, 1));
                final int i = 0;
                // Main popup items map to PopupMenuClickListener actions 0 to 3: selection mode,
                // column count, the SortCallback option and slideshow.
                PopupMenuClickListener listener = new PopupMenuClickListener(fragment, popupWindow, i);
                popupBinding.selectItem.setOnClickListener(listener);
                listener = new PopupMenuClickListener(fragment, popupWindow, 1);
                popupBinding.columnCountItem.setOnClickListener(listener);
                listener = new PopupMenuClickListener(fragment, popupWindow, 2);
                popupBinding.optionalItem.setOnClickListener(listener);
                listener = new PopupMenuClickListener(fragment, popupWindow, 3);
                popupBinding.slideshowItem.setOnClickListener(listener);
                break;
            case 1:
                // activityCallback is null when the host is not MainActivity, and then this click
                // does nothing.
                if (fragment.activityCallback != null) {
                    ((MainActivity) fragment.activityCallback).openMenu();
                }
                break;
            case 2:
                fragment.clearSelection();
                break;
            case 3:
                final LayoutInflater inflater2 = fragment.getLayoutInflater();
                final ColumnsBaseBinding popupFolderMenuBinding = (ColumnsBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater2,  R.layout.popup_files_multitask, null, false, DataBindingUtil.getDefaultComponent());
                final PopupWindow popupWindow2 = new PopupWindow((View)popupFolderMenuBinding.e, -2, -2, true);
                popupWindow2.showAsDropDown((View)fragment.binding.listCard, 0, 0, 80);

                PopupWindowHelper.applyStyle(popupWindow2);
                fragment.binding.e.setOnClickListener(new PopupDismissListener(popupWindow2, 2));
                // Share goes through DialogActionListener kind 0 wrapped in DebouncedClickListener
                // with 1000; the other items use PopupMenuClickListener actions 4 to 9 directly.
                final View.OnClickListener listener2 = new clicks.DebouncedClickListener(1000, new DialogActionListener(fragment, popupWindow2, 0));
                popupFolderMenuBinding.shareItem.setOnClickListener(listener2);
                final View.OnClickListener listener3 = new PopupMenuClickListener(fragment, popupWindow2, 4);
                popupFolderMenuBinding.hideItem.setOnClickListener(listener3);
                final View.OnClickListener listener4 = new PopupMenuClickListener(fragment, popupWindow2, 5);
                popupFolderMenuBinding.deleteItem.setOnClickListener(listener4);
                final View.OnClickListener listener5 = new PopupMenuClickListener(fragment, popupWindow2, 6);
                popupFolderMenuBinding.moveItem.setOnClickListener(listener5);
                final View.OnClickListener listener6 = new PopupMenuClickListener(fragment, popupWindow2, 7);
                popupFolderMenuBinding.copyItem.setOnClickListener(listener6);
                final View.OnClickListener listener7 = new PopupMenuClickListener(fragment, popupWindow2, 8);
                popupFolderMenuBinding.favoriteItem.setOnClickListener(listener7);
                final View.OnClickListener listener8 = new PopupMenuClickListener(fragment, popupWindow2, 9);
                popupFolderMenuBinding.detailsItem.setOnClickListener(listener8);
                break;
            default:
                // Handles kind 4 from overlayFull and any other unlisted kind.
                fragment.binding.rightIcon.scrollToPosition(0);
                break;
        }
    }
}

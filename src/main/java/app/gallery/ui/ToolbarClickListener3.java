/*
 * Handles the grid's toolbar taps, with one action number per view as wired in
 * MediaGridFragment.onViewCreated. Two branches inflate a popup menu, anchor it to its button and
 * attach PopupItemListener instances to the entries. Each of those listeners is bound to the same
 * window so that the entry can dismiss it. The other branches scroll to the top, open the host
 * menu or clear the selection.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ColumnsBaseBinding;
import app.ui.binding.PopupFileMenuBinding;

import clicks.DebouncedClickListener;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.PopupWindowHelper;

import host.MainHost;

/** Unified click handler; variant selected at construction via action. */
public final class ToolbarClickListener3 implements View.OnClickListener {

    /**
     * 0 scroll to top, 1 view menu, 2 host menu, 3 clear selection, and any other value the
     * selection actions menu.
     */
    public final int action;

    public final MediaGridFragment fragment;

    // Unified constructor (variant selected via 'action')
    public ToolbarClickListener3(MediaGridFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaGridFragment f = fragment;
        switch (action) {
            case 0:
                f.binding.listView.scrollToPosition(0);
                return;
            case 1: {
                // Each tap builds a new popup and new listeners; nothing is reused between taps.
                LayoutInflater layoutInflater = f.getLayoutInflater();
                PopupFileMenuBinding menuBinding = ViewDataBinding.inflateInternal(layoutInflater, 2131558677, null, false, null);
                PopupWindow window = new PopupWindow(menuBinding.e, -2, -2, true);
                window.showAsDropDown(f.binding.checkView, 0, 0, 80);
                PopupWindowHelper.applyStyle(window);
                f.binding.e.setOnClickListener(new PopupDismissListener(window, 3));
                // Actions 6, 7 and 8 enter selection mode, open the column dialog and open the
                // sort dialog.
                menuBinding.selectItem.setOnClickListener(new PopupItemListener(f, window, 6));
                menuBinding.columnCountItem.setOnClickListener(new PopupItemListener(f, window, 7));
                menuBinding.optionalItem.setOnClickListener(new PopupItemListener(f, window, 8));
                menuBinding.slideshowItem.setVisibility(8);
                return;
            }
            case 2: {
                MainHost host = f.host;
                // Without a host the tap does nothing.
                if (host != null) {
                    ((MainActivity) host).openMenu();
                }
                return;
            }
            case 3:
                f.clearSelection();
                return;
            // Reached from thumbnailView, which toggleSelection and PopupItemListener action 6
            // make clickable only while selectedCount is nonzero.
            default: {
                LayoutInflater layoutInflater = f.getLayoutInflater();
                ColumnsBaseBinding menuBinding = ViewDataBinding.inflateInternal(layoutInflater, 2131558678, null, false, null);
                PopupWindow window = new PopupWindow(menuBinding.e, -2, -2, true);
                window.showAsDropDown(f.binding.thumbnailView, 0, 0, 80);
                PopupWindowHelper.applyStyle(window);
                f.binding.e.setOnClickListener(new PopupDismissListener(window, 4));
                // Share is the only entry wrapped in DebouncedClickListener, with 1000 as its
                // first argument, and it goes to DialogActionListener rather than
                // PopupItemListener.
                menuBinding.shareItem.setOnClickListener(new DebouncedClickListener(1000, new DialogActionListener(f, window, 1)));
                // These entries map to PopupItemListener actions 0 to 5: hide, delete, move, copy,
                // favorite and details.
                menuBinding.hideItem.setOnClickListener(new PopupItemListener(f, window, 0));
                menuBinding.deleteItem.setOnClickListener(new PopupItemListener(f, window, 1));
                menuBinding.moveItem.setOnClickListener(new PopupItemListener(f, window, 2));
                menuBinding.copyItem.setOnClickListener(new PopupItemListener(f, window, 3));
                menuBinding.favoriteItem.setOnClickListener(new PopupItemListener(f, window, 4));
                menuBinding.detailsItem.setOnClickListener(new PopupItemListener(f, window, 5));
                return;
            }
        }
    }


}

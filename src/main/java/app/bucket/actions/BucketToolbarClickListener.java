/*
 * Handles clicks on the bucket screen's toolbar controls, where the int type picks opening one of
 * two popup menus, going back, clearing the selection or scrolling to the top. Each popup's items
 * get BucketMenuClickListener instances that share that popup, and the screen's root view is set
 * to dismiss it on tap.
 */
package app.bucket.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.gallery.ui.PopupDismissListener;
import app.ui.binding.ColumnsBaseBinding;
import app.ui.binding.PopupFileMenuBinding;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.utils.PopupWindowHelper;

public final class BucketToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final BucketDataActivity activity;

    public BucketToolbarClickListener(BucketDataActivity bucketDataActivity, int type) {
        this.type = type;
        this.activity = bucketDataActivity;
    }

    @Override
    public final void onClick(View view) {
        BucketDataActivity bucketDataActivity = this.activity;
        switch (this.type) {
            case 0: {
                LayoutInflater layoutInflater = bucketDataActivity.getLayoutInflater();
                PopupFileMenuBinding popupFileMenuBinding = (PopupFileMenuBinding) DataBindingUtil.inflate(layoutInflater, 2131558677, null, false);
                // -2 is WRAP_CONTENT for both sides and true makes the popup focusable; gravity 80
                // is Gravity.BOTTOM, placing it below the back button.
                PopupWindow popupWindow = new PopupWindow(popupFileMenuBinding.e, -2, -2, true);
                popupWindow.showAsDropDown(bucketDataActivity.binding.backButton, 0, 0, 80);
                PopupWindowHelper.applyStyle(popupWindow);
                // A tap on the screen root now dismisses this popup, replacing any earlier root
                // click listener.
                bucketDataActivity.binding.e.setOnClickListener(new PopupDismissListener(popupWindow, 6));
                popupFileMenuBinding.selectItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 7));
                popupFileMenuBinding.columnCountItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 8));
                // 8 is View.GONE, so the optional entry never shows in this menu.
                popupFileMenuBinding.optionalItem.setVisibility(8);
                View slideshowItem = popupFileMenuBinding.slideshowItem;
                // The slideshow entry is hidden when canStartSlideshow rejects the current list,
                // but it still gets its listener (menu type 9).
                if (!PopupWindowHelper.canStartSlideshow(bucketDataActivity.adapter.getCurrentList())) {
                    slideshowItem.setVisibility(8);
                }
                PopupWindowHelper.canStartSlideshow(bucketDataActivity.adapter.getCurrentList());
                slideshowItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 9));
                return;
            }
            case 1:
                bucketDataActivity.onBackPressed();
                return;
            case 2:
                bucketDataActivity.clearSelection();
                return;
            case 3: {
                LayoutInflater layoutInflater = bucketDataActivity.getLayoutInflater();
                ColumnsBaseBinding columnsBaseBinding = (ColumnsBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558678, null, false);
                PopupWindow popupWindow = new PopupWindow(columnsBaseBinding.e, -2, -2, true);
                // Opens the bulk action menu under the action button; item listeners map share to
                // 0, delete 1, hide 2, move 3, copy 4, favorite 5 and details 6.
                popupWindow.showAsDropDown(bucketDataActivity.binding.actionButton, 0, 0, 80);
                PopupWindowHelper.applyStyle(popupWindow);
                bucketDataActivity.binding.e.setOnClickListener(new PopupDismissListener(popupWindow, 7));
                columnsBaseBinding.shareItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 0));
                columnsBaseBinding.deleteItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 1));
                columnsBaseBinding.hideItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 2));
                columnsBaseBinding.moveItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 3));
                columnsBaseBinding.copyItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 4));
                columnsBaseBinding.favoriteItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 5));
                columnsBaseBinding.detailsItem.setOnClickListener(new BucketMenuClickListener(bucketDataActivity, popupWindow, 6));
                return;
            }
            default:
                // Type 4 and any unknown type jump the grid to the first item without animation.
                bucketDataActivity.binding.recyclerView.scrollToPosition(0);
                return;
        }
    }
}

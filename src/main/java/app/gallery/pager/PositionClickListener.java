/*
 * Click listener for a SelectableFolderHolder. Both variants, used for the row container and its
 * radio button, call selectItem, so a tap on either one selects the row.
 */
package app.gallery.pager;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int variant;
    public final SelectableFolderHolder holder;

    public PositionClickListener(SelectableFolderHolder selectableFolderHolder, int variant) {
        this.variant = variant;
        this.holder = selectableFolderHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.holder.selectItem();
                return;
            default:
                this.holder.selectItem();
                return;
        }
    }
}

/*
 * Abstract data binding base of the multi-select popup. It keeps each action row as a LinearLayout
 * field, taken in the constructor's order, with no local fields passed up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the files multi-select popup: one row per action.
 */
public abstract class ColumnsBaseBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout copyItem;
    public final LinearLayout detailsItem;
    public final LinearLayout favoriteItem;
    public final LinearLayout hideItem;
    public final LinearLayout moveItem;
    public final LinearLayout shareItem;
    public final LinearLayout deleteItem;

    /**
     * The parameter order is copy, details, favourite, hide, move, share and trash. favourite
     * becomes favoriteItem and trash becomes deleteItem.
     */
    public ColumnsBaseBinding(View view, LinearLayout copy, LinearLayout details, LinearLayout favourite, LinearLayout hide, LinearLayout move, LinearLayout share, LinearLayout trash) {
        super(view, 0, null);
        this.copyItem = copy;
        this.detailsItem = details;
        this.favoriteItem = favourite;
        this.hideItem = hide;
        this.moveItem = move;
        this.shareItem = share;
        this.deleteItem = trash;
    }
}

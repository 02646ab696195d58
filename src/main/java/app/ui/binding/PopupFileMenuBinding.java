/*
 * Abstract data binding base of the files main popup. It holds four option rows taken positionally
 * in the constructor, and passes no local fields up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the files main popup: select, column count, an optional row and slideshow.
 */
public abstract class PopupFileMenuBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout selectItem;
    public final LinearLayout columnCountItem;
    /**
     * The optional row; this binding itself never hides or shows it.
     */
    public final LinearLayout optionalItem;
    public final LinearLayout slideshowItem;

    public PopupFileMenuBinding(View view, LinearLayout selectItem, LinearLayout columnCountItem, LinearLayout optionalItem, LinearLayout slideshowItem) {
        super(view, 0, null);
        this.selectItem = selectItem;
        this.columnCountItem = columnCountItem;
        this.optionalItem = optionalItem;
        this.slideshowItem = slideshowItem;
    }
}

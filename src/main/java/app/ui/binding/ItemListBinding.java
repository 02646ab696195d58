/*
 * Abstract binding base for an item list that keeps the views a subclass supplies in public final
 * fields. It also holds a mutable FilterOption item, null until set, which ItemListFrameBinding
 * reads when it binds text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FilterOption;

public abstract class ItemListBinding extends ViewDataBinding {

    public FilterOption item;
    public final LinearLayout headerRoot;
    public final RecyclerView rightIcon;
    /** The same list as rightIcon. */
    public final RecyclerView recyclerView;
    public final View stringItem;
    public final ImageView imgItem;
    public final ImageView headerLabel;
    public final ImageView listCard;

    /**
     * By position, the first image is listCard, the second headerLabel and the third imgItem, and
     * the trailing View is stringItem.
     */
    public ItemListBinding(final View view,
            final ImageView imageView, final LinearLayout linearLayout, final RecyclerView recyclerView, final ImageView imageView2,
            final ImageView imageView3, final View view2) {
        super(view, 1, null);
        this.listCard = imageView;
        this.headerRoot = linearLayout;
        this.rightIcon = recyclerView;
        this.recyclerView = recyclerView;
        this.headerLabel = imageView2;
        this.imgItem = imageView3;
        this.stringItem = view2;
    }

}

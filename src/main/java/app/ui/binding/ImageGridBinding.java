/*
 * Abstract binding base for a grid screen that stores the views a subclass passes in as public
 * final fields. It also carries two mutable references, the FilterOption item and the ItemHandler
 * gridModel, which stay null until a caller assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemHandler;
import app.model.FilterOption;

public abstract class ImageGridBinding extends ViewDataBinding {
    public FilterOption item;
    public ItemHandler gridModel;
    public final ImageView listCard;
    public final ImageView overlayFull;
    public final ImageView leftImage;
    public final LinearLayout emptyView;
    /** The list, also named rightIcon: the one of it and emptyView that is shown. */
    public final RecyclerView contentView;
    public final ImageView rightImage;
    public final View footerView;
    public final ImageView centerImage;
    public final RecyclerView rightIcon;

    /**
     * Parameters map by position, not by field order: the second and third images become leftImage
     * and rightImage, the fourth overlayFull, then centerImage, and the trailing View becomes
     * footerView.
     */
    public ImageGridBinding(final View view, final ImageView imageView, final ImageView imageView2, final ImageView imageView3,
            final LinearLayout linearLayout, final RecyclerView recyclerView, final ImageView imageView4, final ImageView centerImage, final View view2) {
        super(view, 2, null);
        this.listCard = imageView;
        this.leftImage = imageView2;
        this.rightImage = imageView3;
        this.emptyView = linearLayout;
        this.contentView = recyclerView;
        this.rightIcon = recyclerView;
        this.overlayFull = imageView4;
        this.centerImage = centerImage;
        this.footerView = view2;
    }

}

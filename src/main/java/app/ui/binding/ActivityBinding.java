/*
 * Abstract data binding base of the album contents screen. The constructor copies each view passed
 * in to a field, in the order given, and passes a local field count of 2 and no binding component
 * to ViewDataBinding. The two layout variables are held in mItemHandler and mFilterOption, and
 * subclasses assign them in the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FilterOption;
import app.model.ItemHandler;

/**
 * Base of the album contents screen. backButton is the menu icon (setting), sortButton the back
 * arrow, filterButton the close icon, actionButton the selection "more" icon and cameraButton the
 * scroll-to-top button.
 */
public abstract class ActivityBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView actionButton;
    public final ImageView sortButton;
    public final ImageView filterButton;
    public final FrameLayout bannerContainer;
    public final LinearLayout noDataLayout;
    public final ImageView noDataImage;
    public final TextView noDataText;
    public final RecyclerView recyclerView;
    public final ImageView cameraButton;
    public final ImageView backButton;
    public final View toolbarDivider;
    public final RelativeLayout topBar;
    /**
     * Layout variables, stored by the subclass's setItemHandler and setFilterOption rather than
     * set directly.
     */
    public ItemHandler mItemHandler;
    public FilterOption mFilterOption;

    /**
     * The arguments are matched by position only. Swapping two views of the same type would still
     * compile and bind the wrong view.
     */
    public ActivityBinding(View view, ImageView actionMore, ImageView back, ImageView close, FrameLayout container, LinearLayout noData, ImageView noDataImage, TextView noDataText, RecyclerView recyclerView, ImageView scrollToTop, ImageView setting, View toolbarDivider, RelativeLayout topBar) {
        super(view, 2, null);
        this.actionButton = actionMore;
        this.sortButton = back;
        this.filterButton = close;
        this.bannerContainer = container;
        this.noDataLayout = noData;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.cameraButton = scrollToTop;
        this.backButton = setting;
        this.toolbarDivider = toolbarDivider;
        this.topBar = topBar;
    }

    /**
     * The implementation stores the handler in mItemHandler for the layout's bindings to read.
     */
    public abstract void setItemHandler(ItemHandler itemHandler);

    public abstract void setFilterOption(FilterOption filterOption);
}

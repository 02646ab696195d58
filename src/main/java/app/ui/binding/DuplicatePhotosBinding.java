/*
 * Abstract data binding base of the duplicate photos screen. It holds the toolbar controls, the
 * banner frame, the empty message and the group list, all taken positionally in the constructor,
 * with no local fields passed up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the duplicate photos screen: back (deleteButton), select-all, banner, delete
 * (actionButton), counter, empty view and the group list.
 */
public abstract class DuplicatePhotosBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView deleteButton;
    public final CheckBox selectAllCheck;
    public final FrameLayout bannerContainer;
    public final ImageView actionButton;
    /**
     * The screen's main content layout, received as mainLayout.
     */
    public final LinearLayout itemLayout;
    /**
     * The no-data text, received as noData.
     */
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    /**
     * Label for the selection count, received as selected.
     */
    public final TextView countLabel;
    public final LinearLayout topBar;

    /**
     * Parameter names follow the layout, and field names differ: back becomes deleteButton, delete
     * becomes actionButton, mainLayout becomes itemLayout, noData becomes emptyView and selected
     * becomes countLabel.
     */
    public DuplicatePhotosBinding(View view, ImageView back, CheckBox check, FrameLayout container, ImageView delete, LinearLayout mainLayout, TextView noData, RecyclerView recyclerView, TextView selected, LinearLayout topBar) {
        super(view, 0, null);
        this.deleteButton = back;
        this.selectAllCheck = check;
        this.bannerContainer = container;
        this.actionButton = delete;
        this.itemLayout = mainLayout;
        this.emptyView = noData;
        this.recyclerView = recyclerView;
        this.countLabel = selected;
        this.topBar = topBar;
    }
}

/*
 * Holds the views of a media list row and the two models it shows, primaryData (an ItemHandler)
 * and secondaryData (a FilterOption), which MediaItemBinding reads when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FilterOption;
import app.model.ItemHandler;

public abstract class MediaItemBindingBase extends androidx.databinding.ViewDataBinding {
    public ItemHandler primaryData;
    public final ImageView thumbnailView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final LinearLayout emptyView;
    /** The list, also named listView: the one of it and emptyView that is shown. */
    public final RecyclerView contentView;
    public final RecyclerView listView;
    public final ImageView playView;
    public final ImageView checkView;
    public final View divider;
    public FilterOption secondaryData;

    public MediaItemBindingBase(View view, ImageView thumbnailView, ImageView iconView, ImageView badgeView, LinearLayout infoLayout, RecyclerView listView, ImageView playView, ImageView checkView, View divider) {
        // 2 matches the two observed fields, localFieldId 0 and 1, that MediaItemBinding handles
        // in onFieldChange.
        super(view, 2, null);
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        // emptyView is filled from the parameter named infoLayout.
        this.emptyView = infoLayout;
        this.contentView = listView;
        this.listView = listView;
        this.playView = playView;
        this.checkView = checkView;
        this.divider = divider;
    }
}

/*
 * Holds the views of a grid cell, each assigned once in the constructor and exposed as a final
 * public field for the concrete binding and its callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanbetec.albums.photo.editor.other.GridViewItem;

public abstract class GridItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultPosition;
    public final GridViewItem gridItem;
    public final RelativeLayout container;
    public final ImageView badgeView;
    public final ImageView iconView;
    public final ImageView thumbnailView;

    static {
        sDefaultPosition = 0;
    }

    public GridItemBindingBase(View view, ImageView thumbnailView, ImageView iconView, GridViewItem gridItem, RelativeLayout container, ImageView badgeView) {
        // The 0 passed here fits GridItemBinding, whose onFieldChange observes no field.
        super(view, 0, null);
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.gridItem = gridItem;
        this.container = container;
        this.badgeView = badgeView;
    }
}

/*
 * Abstract holder for a grid cell made of a GridViewItem inside a RelativeLayout container; the
 * constructor only stores the two views it is given, and layoutVersion is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lanbetec.albums.photo.editor.other.GridViewItem;

public abstract class GridItemBinding4 extends ViewDataBinding {

    public final RelativeLayout container;
    public final GridViewItem gridItem;
    public static final int layoutVersion;

    static {
        layoutVersion = 0;
    }

    public GridItemBinding4(View view, GridViewItem gridItem, RelativeLayout container) {
        super(view, 0, null);
        this.gridItem = gridItem;
        this.container = container;
    }
}

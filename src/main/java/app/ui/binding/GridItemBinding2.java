/*
 * Abstract base for a grid item. It keeps a grid item view, a container, title and subtitle text
 * views and a thumbnail. It also holds a FilterOption that subclasses supply through bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FilterOption;

import com.lanbetec.albums.photo.editor.other.GridViewItem;

public abstract class GridItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Starts null and, unlike the final view fields, can be replaced after construction.
   */
  public FilterOption item;
  public final GridViewItem gridItem;
  public final LinearLayout container;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView thumbnail;

  static {
    DEFAULT_VALUE = 0;
  }

  public GridItemBinding2(View root, GridViewItem gridItem, LinearLayout container, TextView titleView, TextView subtitleView, ImageView thumbnail) {
    super(root, 1, null);
    this.gridItem = gridItem;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
  }
  
  public abstract void bind(FilterOption item);
}

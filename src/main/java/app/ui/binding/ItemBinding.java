/*
 * Base data-binding holder for a row that shows a thumbnail, a check icon and three text views
 * inside a RelativeLayout, and keeps the FilterOption currently bound. A generated subclass finds
 * the views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.FilterOption;

  public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int STATIC_MARKER;
    public final RelativeLayout container;
    public final ImageView checkIcon;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView nameText;
    public FilterOption item;

    static {
        STATIC_MARKER = 0;
    }

    /**
     * The parameter order is title, thumbnail, container, name, date, check icon, which is not the
     * order of the field declarations. Subclasses must pass views in this order.
     */
    public ItemBinding(View view, TextView textView, ImageView imageView, RelativeLayout relativeLayout, TextView textView2, TextView textView3, ImageView imageView2) {
        super(view, 1, null);
        this.titleText = textView;
        this.thumbnail = imageView;
        this.container = relativeLayout;
        this.nameText = textView2;
        this.dateText = textView3;
        this.checkIcon = imageView2;
    }
}

/*
 * Abstract base that holds the button, list, title and subtitle views for a list row, plus the
 * FilterOption item. The constructor only stores the views it is given. ButtonListItemBinding
 * supplies them from the mapped layout and fills the two texts from item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FilterOption;

public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Read by ButtonListItemBinding's b() at each rebind; a null item leads to null texts.
     */
    public FilterOption item;
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonListBinding(final View root, final Button actionButton,
                             final RecyclerView listView, final TextView titleView,
                             final TextView subtitleView
    ) {
        super(root, 1, null);
        this.actionButton = actionButton;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adjust.AdjustValue;

/**
 * Base of an editor tool cell: icon, label and the clickable container, bound to one AdjustValue.
 */
public abstract class AdjustItemBinding extends androidx.databinding.ViewDataBinding {
    public AdjustValue item;
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView labelView;

    public AdjustItemBinding(View view, ImageView iconView, LinearLayout container, TextView labelView) {
        super(view, 1, null);
        this.iconView = iconView;
        this.container = container;
        this.labelView = labelView;
    }

    public abstract void setItem(AdjustValue item);
}

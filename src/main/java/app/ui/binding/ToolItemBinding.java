package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adjust.AdjustValue;

/**
 * Base of an editor tool cell: icon, label and the clickable root layout, bound to one AdjustValue.
 */
public abstract class ToolItemBinding extends androidx.databinding.ViewDataBinding {
    public AdjustValue item;
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView labelView;

    public ToolItemBinding(View view, ImageView iconView, LinearLayout rootLayout, TextView labelView) {
        super(view, 1, null);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    public abstract void setItem(AdjustValue item);
}

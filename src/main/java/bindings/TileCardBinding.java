package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of a video cell of the compressor picker: thumbnail, selected mark, two texts.
 */
public abstract class TileCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int flagCount;
    public final ImageView iconView;
    /** iconView again: the overlay shown while the item is selected. */
    public final ImageView selectedOverlay;
    public final ImageView imageView;
    public final TextView durationText;
    public final TextView sizeText;
    public final ConstraintLayout rootLayout;

    static {
        flagCount = 0;
    }

    public TileCardBinding(View view, ImageView iconView, ImageView imageView, TextView durationText, TextView sizeText, ConstraintLayout rootLayout) {
        super(view, 0, null);
        this.iconView = iconView;
        this.selectedOverlay = iconView;
        this.imageView = imageView;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.rootLayout = rootLayout;
    }
}

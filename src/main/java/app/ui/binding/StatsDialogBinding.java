package app.ui.binding;

import android.view.View;
import android.widget.TextView;

  public abstract class StatsDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int STATIC_MARKER;
    public final TextView countText;
    public final TextView totalSizeText;
    public final TextView itemCountText;
    public final TextView selectedSizeText;

    static {
        STATIC_MARKER = 0;
    }

    /**
     * Argument order fixes the fields: count, total size, item count, selected size. This is the
     * order showDialog's setters rely on.
     */
    public StatsDialogBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 0, null);
        this.countText = textView;
        this.totalSizeText = textView2;
        this.itemCountText = textView3;
        this.selectedSizeText = textView4;
    }
}

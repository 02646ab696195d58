package app.ui.binding;

import android.view.View;
import android.widget.TextView;

  public abstract class StatsDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int STATIC_MARKER;
    public final TextView selectionCountText;
    public final TextView selectionSizeText;
    public final TextView totalCountText;
    public final TextView totalSizeText;

    static {
        STATIC_MARKER = 0;
    }

    /**
     * Argument order fixes the fields: selection count, selection size, total count, total size.
     * This is the order showDialog's setters rely on.
     */
    public StatsDialogBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 0, null);
        this.selectionCountText = textView;
        this.selectionSizeText = textView2;
        this.totalCountText = textView3;
        this.totalSizeText = textView4;
    }
}

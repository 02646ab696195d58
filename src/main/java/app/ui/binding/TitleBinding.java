/*
 * Abstract holder for one title TextView passed in by a subclass such as TitleRowBinding;
 * layoutVersion is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleView;
    public static final int layoutVersion;

    static {
        layoutVersion = 0;
    }

    public TitleBinding(View view, TextView titleView) {
        super(view, 0, null);
        this.titleView = titleView;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Base of the private pager screen: the banner frame (container) and the root layout (contentFrame).
 */
public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout container;
    public final RelativeLayout contentFrame;

    public ProfileBaseBinding(View view, FrameLayout container, RelativeLayout rootLayout) {
        super(view, 1, null);
        this.container = container;
        this.contentFrame = rootLayout;
    }
}

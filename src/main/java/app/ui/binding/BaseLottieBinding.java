package app.ui.binding;

import android.view.View;

/**
 * Shared base of the intro item, permission-description, open-settings and popup bindings; their
 * subclasses hold their own views.
 */
public abstract class BaseLottieBinding extends androidx.databinding.ViewDataBinding {
    public BaseLottieBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}

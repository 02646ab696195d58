/*
 * Binds a layout made of a single FrameLayout with no data model. The root is the only view
 * resolved and its tag is cleared; the constructor sets one dirty bit, which b() later resets
 * without updating anything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends ViewDataBinding {
    public static final int layoutVersion;
    public long dirtyFlags;
    public final FrameLayout container;

    static {
        layoutVersion = 0;
    }

    public FrameContainerBinding(View rootView) {
        // Size 1 and no id map, so only slot 0, the root, is filled and there are no child views
        // to look up.
        this(rootView, ViewDataBinding.mapBindings(rootView, 1, null));
    }

    private FrameContainerBinding(View rootView, Object[] data) {
        super(rootView, 0, null);
        this.dirtyFlags = -1;
        this.container = (FrameLayout) data[0];
        this.container.setTag(null);
        i(rootView);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        h();
    }

    @Override
    public void b() {
        long flags = 0;
        synchronized (this) {
            dirtyFlags = flags;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int id, int localVarId, BaseObservable entry) {
        return false;
    }
}

/*
 * Binds a panel layout whose root FrameLayout is kept as container, while the three views
 * registered in viewIds are resolved but not stored. It carries no model: the constructor leaves
 * one dirty bit set, b() resets the flags to zero without touching any view, and onFieldChange
 * always reports a change as unhandled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBinding extends BaseLottieBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout container;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131362756, 1);
        viewIds.put(2131362025, 2);
        viewIds.put(2131362511, 3);
    }

    public ButtonPanelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, viewIds));
    }

    private ButtonPanelBinding(View root, Object[] data) {
        super(root, 0, null);
        TextView titleView = (TextView) data[2];
        Button button = (Button) data[3];
        TextView headerView = (TextView) data[1];

        this.dirtyFlags = -1;
        this.container = (FrameLayout) data[0];
        this.container.setTag(null);

        i(root);
        synchronized (this) {
            // Set under the lock before h() runs, so c() returns true until the first b() call
            // clears it; the -1 written above is always replaced here.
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

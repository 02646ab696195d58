/*
 * Data binding for a grid video item that keeps only its root RelativeLayout. It has no variables,
 * so executeBindings just clears the dirty flag and field changes are ignored.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;

/**
 * Binding of item_video, laid out like item_bucket; only the root layout is kept.
 */
public final class VideoGridItemBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(2131362159, 1);
        sViewsWithIds.put(2131361962, 2);
        sViewsWithIds.put(2131362087, 3);
        sViewsWithIds.put(2131362811, 4);
    }

    public VideoGridItemBinding(View view, RelativeLayout rootLayout) {
        // Passes zero observed fields and no component to ViewDataBinding, then keeps the given
        // root layout.
        super(view, 0, null);
        this.rootLayout = rootLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears any pending flag; no view is updated.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
        return false;
    }
}

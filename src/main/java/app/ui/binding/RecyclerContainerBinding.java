/*
 * Binds a LinearLayout root that holds one RecyclerView, mapping both views once and passing the
 * list to RecyclerBindingBase. No data is observed, so the only dirty bit is the one the
 * constructor sets, and b() just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding extends RecyclerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362597, 1);
    }

    // Applies the values whose dirty bits are set.
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Views are mapped once and passed on to the private constructor.
    public RecyclerContainerBinding(View view) {
        // 2 slots: 0 is the root layout and 1 is the list, the only keyed entry.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, sViewsWithIds));
    }

    private RecyclerContainerBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        i(view);
        synchronized (this) {
            // Bit 1 marks the first pass; c() returns true until b() resets the flags.
            this.dirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, androidx.databinding.BaseObservable sender) {
        return false;
    }
}

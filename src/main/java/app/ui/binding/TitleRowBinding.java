/*
 * Binds a row whose LinearLayout root holds one title TextView. mapBindings fills two slots, the
 * title goes up to TitleBinding, and the root is used only to clear its tag. No data is bound, so
 * b() clears the flags and onFieldChange rejects every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class TitleRowBinding extends TitleBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131362756, 1);
    }

    public TitleRowBinding(View root) {
        // Two slots: 0 is the root and 1 is the view whose id is the single viewIds entry.
        this(root, ViewDataBinding.mapBindings(root, 2, viewIds));
    }

    private TitleRowBinding(View root, Object[] data) {
        // The title is handed to TitleBinding; the root is not kept in any field.
        super(root, (TextView) data[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) data[0]).setTag(null);
        i(root);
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

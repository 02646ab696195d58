/*
 * Binds a radio option row. mapBindings resolves four slots, and the constructor passes the image,
 * text, RelativeLayout and RadioButton to RadioRowBinding. Nothing is bound to data: b() zeroes
 * the dirty flags and onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class RadioItemBinding extends RadioRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131362108, 1);
        viewIds.put(2131362196, 2);
        viewIds.put(2131362579, 3);
    }

    public RadioItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, viewIds));
    }

    private RadioItemBinding(View root, Object[] data) {
        // Slot 1 is the image, 2 the text, 0 the RelativeLayout and 3 the RadioButton, in the
        // order RadioRowBinding's constructor takes them.
        super(root, (ImageView) data[1], (TextView) data[2],
                (RelativeLayout) data[0], (RadioButton) data[3]);
        this.dirtyFlags = -1;
        // container is inherited from RadioRowBinding, so it is read only after the super
        // constructor returns.
        this.container.setTag(null);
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
            this.dirtyFlags = flags;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int id, int localVarId, BaseObservable entry) {
        return false;
    }
}

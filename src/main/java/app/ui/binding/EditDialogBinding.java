/*
 * Binds an edit dialog layout. mapBindings fills four slots; the EditText and two TextViews go up
 * to EditTextDialogBinding, and the slot-0 FrameLayout stays here as container. No model is bound,
 * so b() only clears the dirty flags and onFieldChange rejects every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class EditDialogBinding extends EditTextDialogBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout container;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131362181, 1);
        viewIds.put(2131361951, 2);
        viewIds.put(2131362008, 3);
    }

    public EditDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, viewIds));
    }

    private EditDialogBinding(View root, Object[] data) {
        // Slot 1 must be the EditText, and slots 2 and 3 the primary and secondary labels; a view
        // of another type in any of these slots throws ClassCastException before the object
        // exists.
        super(root, (EditText) data[1], (TextView) data[2], (TextView) data[3]);
        this.dirtyFlags = -1;
        this.container = (FrameLayout) data[0];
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

/*
 * Data binding for the screen where a PIN is set. mapBindings fills a four-slot array from the
 * root, and the constructor keeps the title, the PinLockView and the OK button. A single pending
 * bind is scheduled, and executeBindings only clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.pinlockview.PinLockView;

/**
 * Binding of layout activity_pass_set; it has no variables, so executeBindings() only clears the flags.
 */
public final class PassSetBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and is reset to 1 in the constructor; hasPendingBindings is
     * true while it is nonzero.
     */
    public long mDirtyFlags = -1L;
    public final TextView title;
    public final PinLockView pinLockView;
    public final Button ok;

    static {
        // Ids and slot numbers must agree with the casts: slot 2 has to hold a PinLockView, or the
        // constructor throws ClassCastException.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pinLockView, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }

    public PassSetBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private PassSetBinding(View root, Object[] views) {
        super(root, 0, null);
        this.title = (TextView) views[1];
        this.pinLockView = (PinLockView) views[2];
        this.ok = (Button) views[3];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Written under the lock because executeBindings clears the same flag from the rebind
        // pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
        // Returning false tells data binding that no bound field changed, since none are
        // registered.
        return false;
    }
}

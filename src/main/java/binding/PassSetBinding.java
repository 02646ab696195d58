package binding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_pass_set; it has no variables, so executeBindings() only clears the flags.
 */
public final class PassSetBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public PassSetBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null));
    }

    private PassSetBinding(View root, Object[] views) {
        super(root, 0, null);
        ((View) views[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }
}

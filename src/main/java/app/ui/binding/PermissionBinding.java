/*
 * Concrete data binding for the permission screen with no variables. The public constructor maps
 * the layout's views, marks the binding dirty and requests a rebind. The flag lifecycle runs
 * through mDirtyFlags: pending until executeBindings clears it, which hasPendingBindings then
 * reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.lanbetec.albums.photo.editor.R;

/**
 * Binding of layout activity_permission; it has no variables, so executeBindings() only clears the flags.
 */
public final class PermissionBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the array mapBindings fills: grant goes to 1 and contentView to 2.
     * Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so it is nonzero even before the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final Button button;
    public final LinearLayout contentView;

    static {
        sViewsWithIds.put(R.id.grant, 1);
        sViewsWithIds.put(R.id.contentView, 2);
    }

    public PermissionBinding(View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    private PermissionBinding(View root, Object[] views) {
        super(root, 0, null);
        this.button = (Button) views[1];
        this.contentView = (LinearLayout) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Synchronized like every other access to mDirtyFlags, because the flags may be read and
        // cleared from another thread.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which only clears the flag since there is nothing to bind.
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
        // There are no observable fields, so no change ever needs a rebind.
        return false;
    }
}

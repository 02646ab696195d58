/*
 * Concrete action-row binding that receives its views from the caller instead of locating them,
 * and keeps a dirty-flag word that executeBindings only clears. The constructor sets no flag, so
 * mDirtyFlags starts at Java's default 0 and hasPendingBindings reports false until other code
 * sets a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;

public final class ActionRowBindingImpl extends ActionRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ActionRowBindingImpl.sViewsWithIds.put(2131362756, 1);
        ActionRowBindingImpl.sViewsWithIds.put(2131362712, 2);
        ActionRowBindingImpl.sViewsWithIds.put(2131362701, 3);
    }

    public ActionRowBindingImpl(final View view, final LinearLayout linearLayout, final Button button) {
        super(view, linearLayout, button);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No observable is tracked, so each change notice returns false and sets no bit.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final BaseObservable sender) {
        return false;
    }
}

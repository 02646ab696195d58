/*
 * Binding for a FrameLayout-rooted layout of a RadioGroup, four RadioButtons and two TextViews,
 * which it hands to SortOrderBinding while keeping the root in rootFrame. Construction casts the
 * slots from ViewDataBinding.f, clears the root's tag, sets dirty bit 1 and requests a rebind.
 * executeBindings only resets the bits, and onFieldChange returns false for every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;

public final class RadioPanelFrameBinding extends SortOrderBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        RadioPanelFrameBinding.sViewsWithIds.put(2131362580, 1);
        RadioPanelFrameBinding.sViewsWithIds.put(2131362493, 2);
        RadioPanelFrameBinding.sViewsWithIds.put(2131362512, 3);
        RadioPanelFrameBinding.sViewsWithIds.put(2131362473, 4);
        RadioPanelFrameBinding.sViewsWithIds.put(2131362474, 5);
        RadioPanelFrameBinding.sViewsWithIds.put(2131361951, 6);
        RadioPanelFrameBinding.sViewsWithIds.put(2131362511, 7);
    }

    public RadioPanelFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 8 covers the root at slot 0 and the slot numbers 1 to 7 keyed in sViewsWithIds.
        final Object[] array = ViewDataBinding.f(view, 8, sViewsWithIds);
        return array;
    }

    private RadioPanelFrameBinding(View view, Object[] array) {
        // Arguments follow SortOrderBinding's parameter order: the slot 6 TextView, RadioButtons
        // from slots 4, 5 and 2, the slot 7 TextView, then the slot 3 RadioButton.
        super(view, (TextView)array[6], (RadioButton)array[4], (RadioButton)array[5], (RadioButton)array[2], (TextView)array[7], (RadioButton)array[3]);
        // Slot 1 is only type-checked as a RadioGroup, and no field keeps it.
        final RadioGroup radioGroup = (RadioGroup)array[1];
        this.mDirtyFlags = -1L;
        final FrameLayout rootFrame = (FrameLayout)array[0];
        (this.rootFrame = rootFrame).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final BaseObservable sender) {
        return false;
    }
}

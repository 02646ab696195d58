/*
 * Binding for a FrameLayout-rooted layout of a RadioGroup with six RadioButtons and two TextViews.
 * It hands those views to RadioGridBinding and keeps the root in rootFrame. Construction casts the
 * slot array, clears the root's tag, sets dirty bit 1 and requests a rebind. executeBindings only
 * clears the bits again and onFieldChange returns false for every change, so no view content is
 * written here.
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

public final class RadioGridFrameBinding extends RadioGridBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        RadioGridFrameBinding.sViewsWithIds.put(2131362580, 1);
        RadioGridFrameBinding.sViewsWithIds.put(2131362493, 2);
        RadioGridFrameBinding.sViewsWithIds.put(2131362512, 3);
        RadioGridFrameBinding.sViewsWithIds.put(2131362473, 4);
        RadioGridFrameBinding.sViewsWithIds.put(2131362474, 5);
        RadioGridFrameBinding.sViewsWithIds.put(2131362198, 6);
        RadioGridFrameBinding.sViewsWithIds.put(2131362677, 7);
        RadioGridFrameBinding.sViewsWithIds.put(2131361951, 8);
        RadioGridFrameBinding.sViewsWithIds.put(2131362511, 9);
    }

    public RadioGridFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 10 covers the root at slot 0 and the slot numbers 1 to 9 keyed in sViewsWithIds.
        final Object[] array = ViewDataBinding.f(view, 10, sViewsWithIds);
        return array;
    }

    private RadioGridFrameBinding(View view, Object[] array) {
        // Slots map by position: 6, 4, 5, 2, 3 and 7 become radioOne to radioSix, 8 becomes
        // labelView and 9 becomes infoView.
        super(view, (RadioButton)array[6], (RadioButton)array[4], (RadioButton)array[5], (RadioButton)array[2], (RadioButton)array[3], (RadioButton)array[7], (TextView)array[8], (TextView)array[9]);
        // Slot 1 is only type-checked as a RadioGroup, and no field holds it.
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

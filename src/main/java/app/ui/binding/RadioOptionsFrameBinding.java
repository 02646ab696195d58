/*
 * Binding for a FrameLayout-rooted layout with a RadioGroup, three RadioButtons and two TextViews,
 * which it hands to RadioOptionsBinding while keeping the root in rootFrame. Construction clears
 * the root's tag, sets dirty bit 1 and requests a rebind, and nothing here writes view content.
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

public final class RadioOptionsFrameBinding extends RadioOptionsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        RadioOptionsFrameBinding.sViewsWithIds.put(2131362580, 1);
        RadioOptionsFrameBinding.sViewsWithIds.put(2131362652, 2);
        RadioOptionsFrameBinding.sViewsWithIds.put(2131362653, 3);
        RadioOptionsFrameBinding.sViewsWithIds.put(2131362651, 4);
        RadioOptionsFrameBinding.sViewsWithIds.put(2131361951, 5);
        RadioOptionsFrameBinding.sViewsWithIds.put(2131362511, 6);
    }

    public RadioOptionsFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 7 covers the root at slot 0 plus the slot numbers 1 to 6 keyed in sViewsWithIds.
        final Object[] array = ViewDataBinding.f(view, 7, sViewsWithIds);
        return array;
    }

    private RadioOptionsFrameBinding(View view, Object[] array) {
        // optionOne is home (slot 2), optionTwo lock (slot 3) and optionThree both (slot 4), the
        // order of the wallpaper choices. Cancel is slot 5 and apply (ok) slot 6.
        super(view, (RadioButton)array[2], (RadioButton)array[3], (RadioButton)array[4], (TextView)array[5], (TextView)array[6]);
        // Slot 1 is cast but not stored, so it must be a RadioGroup or construction fails with
        // ClassCastException.
        final RadioGroup radioGroup = (RadioGroup)array[1];
        this.mDirtyFlags = -1L;
        final FrameLayout rootFrame = (FrameLayout)array[0];
        (this.rootFrame = rootFrame).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the pass that requestRebind asks for runs
            // executeBindings and zeroes the word.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view here depends on data, so a pass is only the locked reset of mDirtyFlags.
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
        // No observable is tracked, so every change notice returns false and sets no bit.
        return false;
    }
}

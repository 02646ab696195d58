/*
 * Binding for a FrameLayout-rooted layout that passes eight LinearLayouts to
 * ColumnsGridBaseBinding and keeps the root in rootFrame. The public constructor sends the root
 * view, the count 9 and sViewsWithIds to ViewDataBinding.f. The private constructor then casts the
 * returned slots and ends by setting one dirty bit and calling requestRebind. No method writes
 * view content, so each pass only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;

public final class ColumnsGridFrameBinding extends ColumnsGridBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362674, 1);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362152, 2);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362444, 3);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362613, 4);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362824, 5);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362004, 6);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362062, 7);
        ColumnsGridFrameBinding.sViewsWithIds.put(2131362520, 8);
    }

    public ColumnsGridFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 9 covers the root at slot 0 and the slot numbers 1 to 8 keyed in sViewsWithIds.
        final Object[] array = ViewDataBinding.f(view, 9, sViewsWithIds);
        return array;
    }

    private ColumnsGridFrameBinding(View view, Object[] array) {
        // Slots reach the superclass by position in the order 6, 7, 2, 3, 8, 4, 1, 5, so slot
        // number and argument position differ.
        super(view, (LinearLayout)array[6], (LinearLayout)array[7], (LinearLayout)array[2], (LinearLayout)array[3], (LinearLayout)array[8], (LinearLayout)array[4], (LinearLayout)array[1], (LinearLayout)array[5]);
        // The word is all ones while the root's tag is cleared. It is then replaced under the lock
        // by bit 1, which keeps hasPendingBindings true until executeBindings runs.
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

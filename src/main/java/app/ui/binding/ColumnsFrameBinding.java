/*
 * Binding for a FrameLayout-rooted layout that passes seven LinearLayouts to ColumnsBaseBinding
 * and keeps the root in rootFrame. The public constructor hands the root view, a count and
 * sViewsWithIds to ViewDataBinding.f and gives the returned Object[] to the private constructor.
 * That constructor casts the slots, clears the root's tag, sets dirty bit 1 and calls
 * requestRebind. No method writes view content, so a binding pass is only the locked reset of
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;

public final class ColumnsFrameBinding extends ColumnsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        ColumnsFrameBinding.sViewsWithIds.put(2131362139, 1);
        ColumnsFrameBinding.sViewsWithIds.put(2131362655, 2);
        ColumnsFrameBinding.sViewsWithIds.put(2131362784, 3);
        ColumnsFrameBinding.sViewsWithIds.put(2131362444, 4);
        ColumnsFrameBinding.sViewsWithIds.put(2131362004, 5);
        ColumnsFrameBinding.sViewsWithIds.put(2131362088, 6);
        ColumnsFrameBinding.sViewsWithIds.put(2131362032, 7);
    }

    public ColumnsFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // The 8 matches the slots the constructor reads: the root at 0 plus the slot numbers 1 to
        // 7 keyed in sViewsWithIds.
        final Object[] array = ViewDataBinding.f(view, 8, sViewsWithIds);
        return array;
    }

    private ColumnsFrameBinding(View view, Object[] array) {
        // Slots reach the superclass by position in the order 5, 7, 6, 1, 4, 2, 3. A slot holding
        // another view class makes its cast throw ClassCastException here.
        super(view, (LinearLayout)array[5], (LinearLayout)array[7], (LinearLayout)array[6], (LinearLayout)array[1], (LinearLayout)array[4], (LinearLayout)array[2], (LinearLayout)array[3]);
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

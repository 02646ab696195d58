/*
 * Binding for a FrameLayout-rooted layout that hands three LinearLayouts to ThreeColumnBinding and
 * keeps the root in rootFrame. Construction casts the slots from ViewDataBinding.f, clears the
 * root's tag, sets dirty bit 1 and requests a rebind. executeBindings only resets the bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;

public final class ThreeColumnFrameBinding extends ThreeColumnBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        ThreeColumnFrameBinding.sViewsWithIds.put(2131362009, 1);
        ThreeColumnFrameBinding.sViewsWithIds.put(2131361980, 2);
        ThreeColumnFrameBinding.sViewsWithIds.put(2131362683, 3);
    }

    public ThreeColumnFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 4 covers the root at slot 0 plus the slot numbers 1 to 3 keyed in sViewsWithIds.
        final Object[] array = ViewDataBinding.f(view, 4, sViewsWithIds);
        return array;
    }

    private ThreeColumnFrameBinding(View view, Object[] array) {
        // Slot 2 becomes leftColumn, slot 1 middleColumn and slot 3 rightColumn, so slot numbers
        // do not follow column order.
        super(view, (LinearLayout)array[2], (LinearLayout)array[1], (LinearLayout)array[3]);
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

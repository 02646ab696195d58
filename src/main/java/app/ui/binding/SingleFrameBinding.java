/*
 * Binding for a FrameLayout-rooted layout built on BaseLottieBinding, to which it passes only the
 * root view, 0 and null. The private constructor casts slots 1 to 3 of the array from
 * ViewDataBinding.f to LinearLayout and keeps slot 0 in rootFrame. It then sets dirty bit 1 and
 * requests a rebind. executeBindings only clears the bits, and onFieldChange returns false for
 * each change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;

public final class SingleFrameBinding extends BaseLottieBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        SingleFrameBinding.sViewsWithIds.put(2131362824, 1);
        SingleFrameBinding.sViewsWithIds.put(2131362062, 2);
        SingleFrameBinding.sViewsWithIds.put(2131362520, 3);
    }

    public SingleFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 4 covers the root at slot 0 plus the keyed slot numbers 1 to 3.
        final Object[] array = ViewDataBinding.f(view, 4, sViewsWithIds);
        return array;
    }

    private SingleFrameBinding(View view, Object[] array) {
        super(view, 0, null);
        // These slots go into locals that no field receives, yet a slot of another view class
        // still makes its cast throw ClassCastException.
        final LinearLayout linearLayout = (LinearLayout)array[2];
        final LinearLayout linearLayout2 = (LinearLayout)array[3];
        final LinearLayout linearLayout3 = (LinearLayout)array[1];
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

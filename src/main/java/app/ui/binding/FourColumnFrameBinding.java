/*
 * Binding for a FrameLayout-rooted layout built on BaseLottieBinding, to which it passes only the
 * root view, 0 and null. The private constructor casts slots 1 to 4 of the array from
 * ViewDataBinding.f to LinearLayout and keeps slot 0 in rootFrame. It then clears that view's tag,
 * sets dirty bit 1 and requests a rebind. executeBindings only clears the bits, and onFieldChange
 * returns false for each change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;

public final class FourColumnFrameBinding extends BaseLottieBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        FourColumnFrameBinding.sViewsWithIds.put(2131362798, 1);
        FourColumnFrameBinding.sViewsWithIds.put(2131362655, 2);
        FourColumnFrameBinding.sViewsWithIds.put(2131362022, 3);
        FourColumnFrameBinding.sViewsWithIds.put(2131362032, 4);
    }

    public FourColumnFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 5 covers the root at slot 0 plus the keyed slot numbers 1 to 4.
        final Object[] array = ViewDataBinding.f(view, 5, sViewsWithIds);
        return array;
    }

    private FourColumnFrameBinding(View view, Object[] array) {
        super(view, 0, null);
        // These slots go into locals and no field receives them. The casts still throw
        // ClassCastException if a slot holds a view of another class.
        final LinearLayout linearLayout = (LinearLayout)array[3];
        final LinearLayout linearLayout2 = (LinearLayout)array[4];
        final LinearLayout linearLayout3 = (LinearLayout)array[2];
        final LinearLayout linearLayout4 = (LinearLayout)array[1];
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

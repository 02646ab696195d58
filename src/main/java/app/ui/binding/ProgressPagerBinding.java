/*
 * Binds a screen with tabs, a pager and a progress bar, which it maps once and hands to
 * TabPagerAltBinding. It observes one FilterOption as localFieldId 0 but reacts only when the
 * whole object is replaced. b() writes nothing to the views; it only clears dirtyFlags, so c()
 * turns false after each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.model.FilterOption;

public final class ProgressPagerBinding extends TabPagerAltBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys pair with slots 1 to 3; slot 0 is the root RelativeLayout.
        sparseIntArray.put(2131362718, 1);
        sparseIntArray.put(2131362814, 2);
        sparseIntArray.put(2131362213, 3);
    }

    // Applies the values whose dirty bits are set.
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Views are mapped once and passed on to the private constructor.
    public ProgressPagerBinding(View view) {
        // 4 slots: the root and the three mapped views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    private ProgressPagerBinding(View view, Object[] bindings) {
        super(view, (ProgressBar) bindings[3], (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        i(view);
        synchronized (this) {
            // 2 is the bit above the single data bit 1 and marks the first pass until b() clears
            // it.
            this.dirtyFlags = 2L;
        }
        h();
    }

    // Marks dirty bits for the changed observable field.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, androidx.databinding.BaseObservable sender) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((FilterOption) sender, fieldId);
    }

    private boolean onChangeItem(FilterOption filterOption, int i) {
        // Only fieldId 0 sets bit 1; a change to any property of the FilterOption returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}

/*
 * Binding for a RelativeLayout-rooted screen that hands a FrameLayout and the root to
 * ProfileBaseBinding and keeps one TextView, labelView, for itself. The public constructor gets a
 * slot array from ViewDataBinding.f, lets slots() cast entries 0 and 2 to 13, and passes the array
 * through two private constructors. Notices on local field 0 set bit 0x1 or 0x2 and construction
 * sets 0x4, and any of these makes executeBindings pass null for labelView to
 * AdsUtils.setTextIfChanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads.AdsUtils;
import app.model.FilterOption;

public final class ProfileDetailBinding extends ProfileBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView labelView;

    static {
        sViewsWithIds = new SparseIntArray();
        ProfileDetailBinding.sViewsWithIds.put(2131362814, 2);
        ProfileDetailBinding.sViewsWithIds.put(2131361843, 3);
        ProfileDetailBinding.sViewsWithIds.put(2131362757, 4);
        ProfileDetailBinding.sViewsWithIds.put(2131361912, 5);
        ProfileDetailBinding.sViewsWithIds.put(2131362178, 6);
        ProfileDetailBinding.sViewsWithIds.put(2131361926, 7);
        ProfileDetailBinding.sViewsWithIds.put(2131362482, 8);
        ProfileDetailBinding.sViewsWithIds.put(2131361998, 9);
        ProfileDetailBinding.sViewsWithIds.put(2131362495, 10);
        ProfileDetailBinding.sViewsWithIds.put(2131362496, 11);
        ProfileDetailBinding.sViewsWithIds.put(2131362499, 12);
        ProfileDetailBinding.sViewsWithIds.put(2131362566, 13);
    }

    public ProfileDetailBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        // 14 covers the root at slot 0, labelView at slot 1, which sViewsWithIds does not key, and
        // the twelve keyed slots 2 to 13.
        final Object[] array = ViewDataBinding.f(view, 14, sViewsWithIds);
        // Each cast checks a slot's type. A slot holding another view class throws
        // ClassCastException here, before either private constructor runs.
        final RelativeLayout relativeLayout = (RelativeLayout)array[3];
        final ImageView imageView = (ImageView)array[5];
        final LinearLayout linearLayout = (LinearLayout)array[7];
        final FrameLayout frameLayout = (FrameLayout)array[9];
        final ImageView imageView2 = (ImageView)array[6];
        final RelativeLayout rootLayout = (RelativeLayout)array[0];
        final BottomNavigationView bottomNavigationView = (BottomNavigationView)array[8];
        final LinearLayout linearLayout2 = (LinearLayout)array[10];
        final ImageView imageView3 = (ImageView)array[11];
        final TextView textView = (TextView)array[12];
        final ProgressBar progressBar = (ProgressBar)array[13];
        final LinearLayout linearLayout3 = (LinearLayout)array[4];
        final ViewPager2 viewPager = (ViewPager2)array[2];
        return array;
    }

    private ProfileDetailBinding(final View view, final Object[] array) {
        // Slots 9 and 0 are cast in the argument list because the superclass call must come first
        // in the next constructor.
        this(view, array, (FrameLayout)array[9], (RelativeLayout)array[0]);
    }

    private ProfileDetailBinding(final View view, final Object[] array, final FrameLayout frameLayout, final RelativeLayout rootLayout) {
        super(view, frameLayout, rootLayout);
        this.mDirtyFlags = -1L;
        this.contentFrame.setTag((Object)null);
        final TextView labelView = (TextView)array[1];
        (this.labelView = labelView).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // Only bit 0x4 is left pending, and it lies in the 0x7 mask, so the pass that
            // requestRebind asks for makes the label call once.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every flag this class sets, 0x1, 0x2 or 0x4, falls in 0x7, and the value passed is
        // always null. Any pass with a pending bit therefore makes the same call.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            AdsUtils.setTextIfChanged(this.labelView, null);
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
        if (localFieldId == 0) {
            // The observable at local field 0 is the bound item.
            final FilterOption changedItem = (FilterOption) sender;
            // Field 6 sets 0x2 and field 0 sets 0x1. Other field ids, and any localFieldId but 0,
            // return false without touching the flags.
            switch (fieldId) {
                default: {
                    return false;
                }
                case 6: {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                case 0: {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

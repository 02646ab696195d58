/*
 * Binds a list row whose texts and section visibility follow two observables: an ItemHandler in
 * slot 0 and a FilterOption in slot 1. onFieldChange turns each field change into its own bit in
 * mDirtyFlags, 128 marks the initial bind, and b() takes and clears the bits under the lock and
 * updates only the views whose mask they hit. slots() and the private constructors unpack the
 * 18-slot array from mapBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsUtils;
import app.model.ItemHandler;
import app.model.FilterOption;

  public final class ListItemBinding extends ContainerBinding {
    /**
     * Maps layout view ids to slots 7 to 17. Slots 0 to 6 are the tagged views the constructor
     * keeps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout headerLayout;
    public final LinearLayout detailLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final TextView durationText;

    public ListItemBinding(View view) {
        this(view, slots(view));
    }

    private static Object[] slots(View view) {
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(view, 18, sViewsWithIds);
        // Views without a field of their own are only type-checked here.
        ImageView imageView11 = (ImageView) objArr[11];
        ImageView imageView8 = (ImageView) objArr[8];
        ImageView imageView10 = (ImageView) objArr[10];
        FrameLayout frameLayout13 = (FrameLayout) objArr[13];
        LinearLayout linearLayout15 = (LinearLayout) objArr[15];
        ImageView imageView16 = (ImageView) objArr[16];
        TextView textView17 = (TextView) objArr[17];
        RecyclerView recyclerView12 = (RecyclerView) objArr[12];
        ImageView imageView14 = (ImageView) objArr[14];
        ImageView imageView9 = (ImageView) objArr[9];
        RelativeLayout relativeLayout7 = (RelativeLayout) objArr[7];
        return objArr;
    }

    private ListItemBinding(View view, Object[] objArr) {
        // Slot 13 is the frame layout handed to ContainerBinding.
        this(view, objArr, (FrameLayout) objArr[13]);
    }

    private ListItemBinding(View view, Object[] objArr, FrameLayout frameLayout13) {
        super(view, frameLayout13);
        // All bits are set until the initial value 128 below replaces them.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        (this.headerLayout = (LinearLayout) objArr[1]).setTag(null);
        (this.titleText = (TextView) objArr[2]).setTag(null);
        (this.subtitleText = (TextView) objArr[3]).setTag(null);
        (this.detailLayout = (LinearLayout) objArr[4]).setTag(null);
        (this.sizeText = (TextView) objArr[5]).setTag(null);
        (this.durationText = (TextView) objArr[6]).setTag(null);
        i(view);
        synchronized (this) {
            // 128 is part of every mask in b(), so the first pass sets visibility and all four
            // texts.
            this.mDirtyFlags = 128;
        }
        h();
    }

    @Override
    public final void b() {
        long j;
        int i;
        // Bits are read and cleared in one locked step, so changes that arrive meanwhile are kept
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Because 133 (1|4|128) lies inside 157, this test holds exactly when a bit of 133 is set,
        // and then i is 8 (View.GONE).
        if ((j & 157) != 0L && (j & 133) != 0L) {
            if ((j & 133) != 0L) {
                j |= 1280;
            }
            i = 8;
        } else {
            i = 0;
        }
        // The header is made visible (0) and the detail row takes i whenever the handler's bit 1
        // or 4 or the initial bit is set.
        if ((j & 133) != 0L) {
            this.headerLayout.setVisibility(0);
            this.detailLayout.setVisibility(i);
        }
        // Masks: 162 = 2|32|128 for the title, 194 = 2|64|128 for the subtitle, 137 = 1|8|128 for
        // the size and 145 = 1|16|128 for the duration. Each matched text view is set to null.
        if ((162 & j) != 0L) {
            AdsUtils.setTextIfChanged(this.titleText, null);
        }
        if ((194 & j) != 0L) {
            AdsUtils.setTextIfChanged(this.subtitleText, null);
        }
        if ((137 & j) != 0L) {
            // Example: a handler change to field 6 sets bit 8, and 137 & 8 is nonzero while 145 &
            // 8 is zero, so only the size text is rewritten.
            AdsUtils.setTextIfChanged(this.sizeText, null);
        }
        if ((j & 145) != 0L) {
            AdsUtils.setTextIfChanged(this.durationText, null);
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds.put(2131362768, 7);
        sViewsWithIds.put(2131361912, 8);
        sViewsWithIds.put(2131362654, 9);
        sViewsWithIds.put(2131361973, 10);
        sViewsWithIds.put(2131361844, 11);
        sViewsWithIds.put(2131362595, 12);
        sViewsWithIds.put(2131361998, 13);
        sViewsWithIds.put(2131362626, 14);
        sViewsWithIds.put(2131362495, 15);
        sViewsWithIds.put(2131362496, 16);
        sViewsWithIds.put(2131362499, 17);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, androidx.databinding.BaseObservable a_2Var) {
        // Slot 1 is the FilterOption: field 0 sets bit 2, field 6 bit 32 and field 5 bit 64. Any
        // other slot or field returns false.
        if (i != 0) {
            if (i == 1) {
                FilterOption filterOption = (FilterOption) a_2Var;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                if (i2 == 6) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                if (i2 == 5) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            return false;
        } else {
            // Slot 0 is the ItemHandler: field 0 sets bit 1, field 3 bit 4, field 6 bit 8 and
            // field 5 bit 16.
            ItemHandler itemHandler = (ItemHandler) a_2Var;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            if (i2 == 3) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            if (i2 == 6) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            if (i2 == 5) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            return false;
        }
    }
}

/*
 * Binds a video screen: the views are mapped once, six go to VideoItemBindingBase and two text
 * views stay here. One FilterOption is observed as localFieldId 0, and its replacement or a change
 * of field 6 or 5 sets a bit. b() then refreshes the title, the subtitle or both, but it reads no
 * model, so each receives null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.ads.AdsUtils;
import app.model.FilterOption;

public final class VideoItemBinding extends VideoItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys pair with slots 3 to 7. Slot 0 is the root, which the base keeps as container, and
        // slots 1 and 2 are the two texts.
        sparseIntArray.put(2131362812, 3);
        sparseIntArray.put(2131362757, 4);
        sparseIntArray.put(2131361912, 5);
        sparseIntArray.put(2131362086, 6);
        sparseIntArray.put(2131362178, 7);
    }

    // Applies the values whose dirty bits are set.
    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            // Swapping and clearing under the lock keeps any bit that onFieldChange sets during
            // the writes for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 11 = 8 + 2 + 1 updates the title on the first pass, a new object or field 6; 13 = 8 + 4
        // + 1 updates the subtitle on the first pass, a new object or field 5. For example, dirty
        // 4 touches only subtitleView.
        if ((11 & dirty) != 0) {
            AdsUtils.setTextIfChanged(this.titleView, null);
        }
        if ((13 & dirty) != 0) {
            AdsUtils.setTextIfChanged(this.subtitleView, null);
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
    public VideoItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, sViewsWithIds));
    }

    private VideoItemBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (VideoView) bindings[3]);
        // The base already stores the root as container, so its tag is cleared through that field.
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        i(view);
        synchronized (this) {
            // 8 sits above the three data bits and is part of both masks, so the first pass takes
            // both branches of b().
            this.dirtyFlags = 8L;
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
        // fieldId 0 sets bit 1, 6 sets bit 2 and 5 sets bit 4; other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 5) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }
}

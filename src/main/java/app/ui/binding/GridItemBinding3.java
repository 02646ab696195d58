/*
 * Binds a FilterOption to a grid cell's title and subtitle text views. onFieldChange and bind
 * record what changed as bits in mDirtyFlags under the object's lock. b() takes and clears those
 * bits in one step and refreshes only the texts they cover, and c() reports whether any bits are
 * still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdsUtils;
import app.model.FilterOption;
import com.lanbetec.albums.photo.editor.other.GridViewItem;

  public final class GridItemBinding3 extends GridItemBinding2 {
    /**
     * Maps two layout view ids to slots 3 and 4 of the array filled by mapBindings. Views found by
     * tag fill the lower slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public GridItemBinding3(View view) {
        // Asks mapBindings for 5 slots, numbered 0 to 4, which the private constructor unpacks.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
    }

    private GridItemBinding3(View view, Object[] objArr) {
        super(view, (GridViewItem) objArr[3], (LinearLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1], (ImageView) objArr[4]);
        // All bits are set until the initial state below replaces them.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        i(view);
        synchronized (this) {
            // Starting at 8 means the first b() refreshes both texts, since 8 is in both masks.
            this.mDirtyFlags = 8;
        }
        h();
    }

    @Override
    public final void b() {
        long j;
        java.lang.String str;
        java.lang.String str2;
        // Bits are read and cleared in one locked step, so a change that arrives while b() runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterOption filterOption = this.item;
        // Bit 1 means item replaced, 2 field 5 changed, 4 field 6 changed, 8 initial bind. Mask 11
        // (1|2|8) refreshes the subtitle; mask 13 (1|4|8) refreshes the title.
        long j2 = j & 15;
        str = null;
        if (j2 != 0) {
            // Example: j = 2 gives 2 & 11 = 2 and 2 & 13 = 0, so only the subtitle is refreshed.
            if ((j & 11) != 0 && filterOption != null) {
                str2 = filterOption.subtitle;
            } else {
                str2 = null;
            }
            if ((j & 13) != 0 && filterOption != null) {
                str = filterOption.title;
            }
        } else {
            str2 = null;
        }
        if ((j & 13) != 0) {
            // With no item bound, the selected text view is set to null.
            AdsUtils.setTextIfChanged(this.titleView, str);
        }
        if ((j & 11) != 0) {
            AdsUtils.setTextIfChanged(this.subtitleView, str2);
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
        sViewsWithIds.put(2131362114, 3);
        sViewsWithIds.put(2131362811, 4);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, androidx.databinding.BaseObservable a_2Var) {
        // Only observable slot 0 is handled. Any other slot or field id returns false and requests
        // no rebind.
        if (i != 0) {
            return false;
        }
        FilterOption filterOption = (FilterOption) a_2Var;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i2 == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i2 != 6) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void bind(FilterOption filterOption) {
        j(0, filterOption);
        // Setting bit 1 makes the next b() refresh both title and subtitle from the new item.
        this.item = filterOption;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(7);
        h();
    }
}

/*
 * Binds the home screen and keeps two TextViews in step with a FilterOption model. mapBindings
 * fills sixteen slots, thirteen of them through viewIds; twelve views go up to HomeBinding, and
 * the text views in slots 1 and 2 stay here. onFieldChange turns model changes into dirty bits.
 * b() then takes and clears those bits under the lock and writes text only into the views whose
 * bits are set.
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

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads.AdsUtils;
import app.model.FilterOption;

public final class HomeScreenBinding extends HomeBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final TextView detailText;
    public final TextView nameText;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131362814, 3);
        viewIds.put(2131361843, 4);
        viewIds.put(2131362757, 5);
        viewIds.put(2131361998, 6);
        viewIds.put(2131361912, 7);
        viewIds.put(2131362086, 8);
        viewIds.put(2131362178, 9);
        viewIds.put(2131361926, 10);
        viewIds.put(2131362482, 11);
        viewIds.put(2131362495, 12);
        viewIds.put(2131362496, 13);
        viewIds.put(2131362499, 14);
        viewIds.put(2131362566, 15);
    }

    public HomeScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 16, viewIds));
    }

    private HomeScreenBinding(View root, Object[] data) {
        super(root,
                (RelativeLayout) data[4],
                (ImageView) data[7],
                (LinearLayout) data[10],
                (FrameLayout) data[6],
                (ImageView) data[8],
                (ImageView) data[9],
                (RelativeLayout) data[0],
                (BottomNavigationView) data[11],
                (LinearLayout) data[12],
                (ProgressBar) data[15],
                (LinearLayout) data[5],
                (ViewPager2) data[3]);
        this.dirtyFlags = -1;
        this.navRoot.setTag(null);
        this.nameText = (TextView) data[1];
        this.nameText.setTag(null);
        this.detailText = (TextView) data[2];
        this.detailText.setTag(null);
        ImageView clearButton = (ImageView) data[13];
        TextView titleText = (TextView) data[14];
        i(root);
        synchronized (this) {
            // Bit 8 marks the first bind. It is in both masks used by b(), so the first b() call
            // writes both texts.
            this.dirtyFlags = 0x8;
        }
        h();
    }

    @Override
    public void b() {
        long flags = 0;
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = flags;
        }
        FilterOption filterModel = this.model;
        String subTitle = null;
        String mainTitle = null;
        // Bit 1 comes from onFieldChange result 0, bit 2 from result 6, bit 4 from result 5 and
        // bit 8 from the first bind. Mask 11 (bits 1, 2, 8) drives nameText and mask 13 (bits 1,
        // 4, 8) drives detailText. Example: result 6 sets the flags to 2; 2 & 11 is 2, so nameText
        // gets the title, while 2 & 13 is 0, so detailText is left alone.
        if (((pendingFlags & 15) != 0)) {
            if (((pendingFlags & 11) != 0)) {
                if (filterModel != null) {
                    // subTitle holds the model's title field and is written to nameText.
                    subTitle = filterModel.title;
                }
            }
            if (((pendingFlags & 13) != 0)) {
                if (filterModel != null) {
                    mainTitle = filterModel.subtitle;
                }
            }
            if (((pendingFlags & 11) != 0)) {
                AdsUtils.setTextIfChanged(this.nameText, subTitle);
            }
            if (((pendingFlags & 13) != 0)) {
                AdsUtils.setTextIfChanged(this.detailText, mainTitle);
            }
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only field index 0 is handled, with its observer cast to FilterOption. Any other index, or a
     * result other than 0, 5 or 6, returns false and leaves the flags unchanged. Bits are ORed in
     * under the lock, so several changes that arrive before one b() call all take effect.
     */
    @Override
    public boolean onFieldChange(int fieldIndex, int result, BaseObservable observer) {
        boolean handled = false;
        if (fieldIndex != 0) {
            return false;
        }
        FilterOption event = (FilterOption) observer;
        if (result == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            handled = true;
        } else if (result == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            handled = true;
        } else if (result == 5) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            handled = true;
        }
        return handled;
    }
}

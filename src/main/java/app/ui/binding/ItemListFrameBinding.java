/*
 * Binds a FilterOption's title and subtitle into two TextViews, each only when its dirty bits call
 * for it. onFieldChange turns notices from the item into bits of mDirtyFlags, and the constructor
 * starts the word at 0x8. executeBindings takes and clears the word under the lock before writing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsUtils;
import app.model.FilterOption;

public final class ItemListFrameBinding extends ItemListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        ItemListFrameBinding.sViewsWithIds.put(2131362768, 3);
        ItemListFrameBinding.sViewsWithIds.put(2131362151, 4);
        ItemListFrameBinding.sViewsWithIds.put(2131362654, 5);
        ItemListFrameBinding.sViewsWithIds.put(2131362759, 6);
        ItemListFrameBinding.sViewsWithIds.put(2131362595, 7);
        ItemListFrameBinding.sViewsWithIds.put(2131362626, 8);
        ItemListFrameBinding.sViewsWithIds.put(2131362495, 9);
    }

    public ItemListFrameBinding(final View view) {
        this(view, slots(view));
    }

    private static Object[] slots(final View view) {
        final Object[] array = ViewDataBinding.f(view, 10, sViewsWithIds);
        return array;
    }

    private ItemListFrameBinding(View view, Object[] array) {
        // Slots 4, 9, 7, 8, 5 and 6 go to ItemListBinding as listCard, headerRoot, the list,
        // headerLabel, imgItem and stringItem. Slots 1 and 2 are the bound TextViews.
        super(view, (ImageView)array[4], (LinearLayout)array[9], (RecyclerView)array[7], (ImageView)array[8], (ImageView)array[5], (View)array[6]);
        final LinearLayout linearLayout = (LinearLayout)array[3];
        this.mDirtyFlags = -1L;
        ((RelativeLayout)array[0]).setTag((Object)null);
        final TextView mboundView1 = (TextView)array[1];
        (this.mboundView1 = mboundView1).setTag((Object)null);
        final TextView mboundView2 = (TextView)array[2];
        (this.mboundView2 = mboundView2).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // No change notice sets bit 0x8, and it lies inside both 0xB and 0xD, so the first
            // pass writes both title and subtitle.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked block means a bit that onFieldChange sets after
            // the copy is kept for the next pass and not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FilterOption item = this.item;
        String headerLabel = null;
        String subtitle = null;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Example: flags 0x4 (field 5 changed) pass the 0xF test, but 0x4 & 0xB is 0, so title
            // is skipped and only subtitle is read. A null item leaves both strings null.
            if ((mDirtyFlags & 0xBL) != 0x0L && item != null) {
                headerLabel = item.title;
            }
            if ((mDirtyFlags & 0xDL) != 0x0L && item != null) {
                subtitle = item.subtitle;
            }
        }
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            AdsUtils.setTextIfChanged(this.mboundView1, headerLabel);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            AdsUtils.setTextIfChanged(this.mboundView2, subtitle);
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
            // Field 0 sets 0x1 and field 5 sets 0x4, while field 6 falls through both inner tests
            // to the 0x2 block. Any other field, or any localFieldId but 0, returns false with no
            // bit set.
            if (fieldId != 0) {
                if (fieldId != 5) {
                    if (fieldId != 6) {
                        return false;
                    }
                }
                else {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}

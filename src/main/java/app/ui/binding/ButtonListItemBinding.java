/*
 * Concrete binding that fills titleView and subtitleView from a FilterOption item and redraws only
 * what changed. A change notice reaches g(), which passes local field 0 to FieldChange0; that
 * method ORs a bit into mDirtyFlags. c() reports whether any bit is pending. b() takes and clears
 * the bits, then writes item.title and item.subtitle only where its masks match. After
 * construction, every read and write of mDirtyFlags happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsUtils;
import app.model.FilterOption;

public final class ButtonListItemBinding extends ButtonListBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 4 and 5 become listView
     * and actionButton; slots 0 to 2 are not keyed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362760, 3);
        sViewsWithIds.put(2131362595, 4);
        sViewsWithIds.put(2131362009, 5);
    }

    /**
     * Starts with every bit set and is overwritten with 8 in the constructor before any rebind.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final FrameLayout frameLayout;

    public ButtonListItemBinding(@NonNull final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private ButtonListItemBinding(final View root, final Object[] bindings) {
        // initialize components
        super(root, (Button) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);
        // initialize view holders
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears tags on the frame and both text views; listView and actionButton are left as
        // mapped.
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        i(root);
        // rebind dirty-flags
        synchronized (this) {
            // Bit 8 marks the first bind. Since 8 & 0xb = 8 and 8 & 0xd = 8, the first b() sets
            // both texts, writing null to each if item is still null.
            mDirtyFlags = 8L;
        }
        h();
    }

    @Override
    public final boolean c() {
        // Any pending bit counts, including the first-bind bit 8, until b() clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        String labelItemTitle = null;
        String labelItem = null;
        // Flags are read and zeroed in one locked step. A FieldChange0 that runs during the text
        // updates therefore sets bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterOption item = this.item;
        // 0xb: item, subtitle or first bind; 0xd: item, title or first bind
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                if (item != null) {
                    labelItem = item.subtitle;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (item != null) {
                    labelItemTitle = item.title;
                }
            }
        }
        // Example: a subtitle change (bit 2) gives 2 & 0xb = 2 but 2 & 0xd = 0, so only subtitleView
        // is set.
        if ((dirtyFlags & 0xdL) != 0L) {
            AdsUtils.setTextIfChanged(this.titleView, labelItemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            AdsUtils.setTextIfChanged(this.subtitleView, labelItem);
        }
    }

    @Override
    public final boolean g(final int localFieldId, final int fieldId,
                           final androidx.databinding.BaseObservable object) {
        // Only local field 0 is handled, and its object is cast to FilterOption. Any other id
        // returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return FieldChange0((FilterOption) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 1 means the whole item, bit 2 the subtitle and bit 4 the title. OR keeps bits already
     * pending. Unknown fieldIds return false and leave the flags unchanged.
     */
    private boolean FieldChange0(final FilterOption item, final int fieldId) {
        switch (fieldId) {
            // whole item changed
            case 0:
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }
                return true;
            // subtitle changed
            case 5:
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                }
                return true;
            // title changed
            case 6:
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                }
                return true;
        }
        return false;
    }

}

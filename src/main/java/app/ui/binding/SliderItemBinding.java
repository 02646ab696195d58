package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbetec.albums.photo.editor.imageslider.ImageSlider;

import app.ads.AdsUtils;
import app.model.FilterOption;

public final class SliderItemBinding extends ImageSliderBinding {
    /**
     * Slots start at 3. Slots 1 and 2 are titleView and subtitleView, absent from this map. The
     * count 6 covers slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362169, 3);
        sViewsWithIds.put(2131362757, 4);
        sViewsWithIds.put(2131361912, 5);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public SliderItemBinding(@NonNull final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    /**
     * Slot 0, the root RelativeLayout, becomes container. Slot 5 becomes iconView, slot 3
     * imageSlider and slot 4 rootLayout.
     */
    private SliderItemBinding(final View root, final Object[] bindings) {
        // initialize components
        super(root, (ImageView) bindings[5], (ImageSlider) bindings[3],
                (RelativeLayout) bindings[0], (LinearLayout) bindings[4]);
        // initialize view holders
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        i(root);
        // rebind dirty-flags
        synchronized (this) {
            // Bit 8 marks the first bind. Masks 0xb and 0xd both include it, so the first b() sets
            // both text views.
            mDirtyFlags = 8L;
        }
        h();
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        // Flags are copied and cleared under the lock, and the views are set outside it. A change
        // flagged meanwhile sets fresh bits and is handled on the next pass.
        long dirtyFlags = 0;
        String labelItemTitle = null;
        String labelItem = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterOption item = this.item;
        // 0xb: item, title or first bind; 0xd: item, subtitle or first bind
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                if (item != null) {
                    labelItem = item.title;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (item != null) {
                    labelItemTitle = item.subtitle;
                }
            }
        }
        // Under mask 0xb, titleView receives item.title, and under mask 0xd, subtitleView receives
        // item.subtitle. Example: a subtitle change (bit 4) gives 4 & 0xb = 0 and 4 & 0xd = 4, so only
        // subtitleView is set.
        if ((dirtyFlags & 0xbL) != 0L) {
            AdsUtils.setTextIfChanged(this.titleView, labelItem);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            AdsUtils.setTextIfChanged(this.subtitleView, labelItemTitle);
        }
    }

    @Override
    public final boolean g(final int localFieldId, final int fieldId,
                           final androidx.databinding.BaseObservable object) {
        // Only localFieldId 0 is handled. A non-FilterOption object there throws
        // ClassCastException, and other ids return false.
        switch (localFieldId) {
            case 0:
                return FieldChange0((FilterOption) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 1 means the whole item, bit 2 the title and bit 4 the subtitle. OR keeps bits already
     * pending. Unknown fieldIds return false and leave the flags unchanged.
     */
    private boolean FieldChange0(final FilterOption item, final int fieldId) {
        switch (fieldId) {
            // whole item changed
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }
                return true;
            // title changed
            case 6:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2L;
                }
                return true;
            // subtitle changed
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4L;
                }
                return true;
        }
        return false;
    }

}

/*
 * Works like MediaItemBinding but takes its two models from the superclass ImageGridBinding:
 * gridModel, an ItemHandler observed as localFieldId 0, and item, a FilterOption observed as
 * localFieldId 1. Each reported change becomes a bit of dirtyFlags. b() reads only the properties
 * those bits cover and writes the name, date, title and subtitle texts and the visibility of the
 * top and bottom layouts. The constructor maps sixteen slots, passes eight views to
 * ImageGridBinding and sets bit 128 to force a first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsUtils;
import app.model.FilterOption;
import app.model.ItemHandler;

public final class MediaItemDetailBinding extends ImageGridBinding {
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout bottomLayout;
    public final TextView dateView;
    /**
     * Holds -1 only until the constructor body replaces it with 128.
     */
    public long dirtyFlags = -1L;
    public final TextView nameView;
    public final LinearLayout topLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys pair with slots 7 to 15 of the mapped array; slots 0 to 6 are cast in the
        // constructor without a key.
        sparseIntArray.put(2131362768, 7);
        sparseIntArray.put(2131362151, 8);
        sparseIntArray.put(2131362654, 9);
        sparseIntArray.put(2131361973, 10);
        sparseIntArray.put(2131361844, 11);
        sparseIntArray.put(2131362759, 12);
        sparseIntArray.put(2131362595, 13);
        sparseIntArray.put(2131362626, 14);
        sparseIntArray.put(2131362495, 15);
    }

    // Applies the values whose dirty bits are set.
    @Override
    public final void b() {
        long dirty;
        int bottomVisibility;
        int topVisibility;
        boolean showBottom;
        String nameText;
        String dateText;
        long updatedDirty;
        // The copy-and-clear happens under the lock, so a change reported while the views are
        // being written is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemHandler itemHandler = this.gridModel;
        FilterOption filterOption = this.item;
        // 157 gathers the gridModel bits 1, 4, 8 and 16 together with the full-refresh bit 128.
        if ((dirty & 157) != 0) {
            if ((dirty & 133) != 0) {
                // Mask 133 (128, 4 for field 3, 1 for a new gridModel) decides whether
                // selectionMode is read; a null gridModel reads as false.
                showBottom = itemHandler != null ? itemHandler.selectionMode : false;
                if ((dirty & 133) != 0) {
                    if (showBottom) {
                        updatedDirty = dirty | 2560;
                        dirty = updatedDirty;
                    } else {
                        updatedDirty = dirty | 1280;
                        dirty = updatedDirty;
                    }
                }
                // With selectionMode true, topLayout gets 8 (View.GONE) and bottomLayout gets 0
                // (View.VISIBLE); with false the two swap.
                topVisibility = showBottom ? 8 : 0;
                bottomVisibility = showBottom ? 0 : 8;
            } else {
                topVisibility = 0;
                bottomVisibility = 0;
                showBottom = false;
            }
            // For example, dirty 16 (field 5 changed) passes 145 but not 137, so only the date is
            // read and only dateView is written.
            nameText = ((dirty & 137) == 0 || itemHandler == null) ? null : itemHandler.name;
            dateText = ((dirty & 145) == 0 || itemHandler == null) ? null : itemHandler.date;
        } else {
            bottomVisibility = 0;
            topVisibility = 0;
            showBottom = false;
            nameText = null;
            dateText = null;
        }
        // A null item yields null texts. Bit 32 (field 6) refreshes only the title, 64 (field 5)
        // only the subtitle, and 2 or 128 refreshes both.
        String titleText = ((dirty & 162) == 0 || filterOption == null) ? null : filterOption.title;
        String subtitleText = ((dirty & 194) == 0 || filterOption == null) ? null : filterOption.subtitle;
        // Visibility is written only when the selection bits are set, so the 0 defaults above
        // never reach the layouts.
        if ((dirty & 133) != 0) {
            this.topLayout.setVisibility(topVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((145 & dirty) != 0) {
            AdsUtils.setTextIfChanged(this.dateView, dateText);
        }
        if ((137 & dirty) != 0) {
            AdsUtils.setTextIfChanged(this.nameView, nameText);
        }
        if ((194 & dirty) != 0) {
            AdsUtils.setTextIfChanged(this.subtitleView, subtitleText);
        }
        if ((162 & dirty) != 0) {
            AdsUtils.setTextIfChanged(this.titleView, titleText);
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
    public MediaItemDetailBinding(View view) {
        // Sixteen slots are mapped, and the private constructor then casts each one by index.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 16, sViewsWithIds));
    }

    private MediaItemDetailBinding(View view, Object[] bindings) {
        // The eight views go up as slots 11, 10, 8, 15, 13, 14, 9 and 12, in the order
        // ImageGridBinding's constructor takes them.
        super(view, (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[8],
                (LinearLayout) bindings[15], (RecyclerView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[9], (View) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.dateView = (TextView) bindings[6];
        this.dateView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        i(view);
        synchronized (this) {
            // Every mask in b() contains 128, so this bit alone makes the first pass write all six
            // views owned here.
            this.dirtyFlags = 128L;
        }
        h();
    }

    // Marks dirty bits for the changed observable field.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, androidx.databinding.BaseObservable sender) {
        // Ids other than 0 (gridModel) and 1 (item) return false without touching the flags.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeItem((FilterOption) sender, fieldId);
        }
        return onChangeListener((ItemHandler) sender, fieldId);
    }

    /**
     * Maps gridModel changes to bits: fieldId 0 to 1, 3 to 4, 5 to 16 and 6 to 8; any other
     * fieldId returns false.
     */
    private boolean onChangeListener(ItemHandler itemHandler, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 6) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 5) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Maps item changes to bits: fieldId 0 to 2, 6 to 32 and 5 to 64; unknown ids return false.
     */
    private boolean onChangeItem(FilterOption filterOption, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 6) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i != 5) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }
}

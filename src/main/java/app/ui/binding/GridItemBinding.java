/*
 * Binds a grid cell whose five views come straight from the constructor and are stored in
 * GridItemBindingBase; no observed data feeds them. onFieldChange always returns false, so nothing
 * in this class sets a dirty bit. b() only resets dirtyFlags to zero, and c() reports true only
 * while some bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanbetec.albums.photo.editor.other.GridViewItem;

public final class GridItemBinding extends GridItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work; it starts at 0 because neither the field nor the constructor gives
     * it a value.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362159, 1);
        sparseIntArray.put(2131361962, 2);
        sparseIntArray.put(2131362087, 3);
        sparseIntArray.put(2131362811, 4);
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

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, androidx.databinding.BaseObservable sender) {
        return false;
    }

    public GridItemBinding(View view, ImageView thumbnailView, ImageView iconView, GridViewItem gridItem, RelativeLayout container, ImageView badgeView) {
        super(view, thumbnailView, iconView, gridItem, container, badgeView);
    }
}

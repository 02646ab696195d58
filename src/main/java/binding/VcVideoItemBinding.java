/*
 * Data binding for a video tile in a picker list. The constructor hands the icon, image, duration
 * and size views and the root ConstraintLayout to TileCardBinding. Because nothing is bound,
 * executeBindings only zeroes the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;

import bindings.TileCardBinding;
import com.lanbetec.albums.photo.editor.R;

/**
 * Binding of item_vc_video; it has no variables, so executeBindings() only clears the flags.
 */
public final class VcVideoItemBinding extends TileCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero by default; hasPendingBindings is true only while it is nonzero, and executeBindings
     * resets it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.selectedBg, 2);
        sViewsWithIds.put(R.id.videoIcon, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.size, 5);
    }

    /**
     * The views arrive already looked up and are passed to TileCardBinding in this order; this
     * class stores none of them itself.
     */
    public VcVideoItemBinding(View view, ImageView iconView, ImageView imageView, TextView durationText, TextView sizeText, ConstraintLayout rootLayout) {
        super(view, iconView, imageView, durationText, sizeText, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }
}

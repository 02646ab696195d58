/*
 * Data binding for the rate-app dialog. mapBindings collects the root plus seven id-mapped views
 * into an eight-slot array. The constructor passes the close icon, the five star ImageViews and
 * the submit TextView to RatingDialogBinding, and one initial bind is scheduled that only resets
 * the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RatingDialogBinding;
import com.lanbetec.albums.photo.editor.R;

/**
 * Binding of layout dialog_rate_app; it has no variables, so executeBindings() only clears the flags.
 */
public final class RateAppDialogBinding extends RatingDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 match the super-constructor arguments in order: close, star1 to star5, then
        // submit. Reordering the ids here changes which view each field holds.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.star1, 2);
        sViewsWithIds.put(R.id.star2, 3);
        sViewsWithIds.put(R.id.star3, 4);
        sViewsWithIds.put(R.id.star4, 5);
        sViewsWithIds.put(R.id.star5, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public RateAppDialogBinding(View root) {
        // The size 8 is the root slot plus the seven mapped ids.
        this(root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    private RateAppDialogBinding(View root, Object[] views) {
        super(root, (ImageView) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (TextView) views[7]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the first bind pending until requestRebind runs executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
        return false;
    }
}

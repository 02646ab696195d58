/*
 * Data binding for a popup menu layout. The constructor maps the inflated tree into a five-slot
 * array, passes the four LinearLayout rows to PopupFileMenuBinding and schedules one initial
 * rebind, which only resets the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PopupFileMenuBinding;
import com.lanbetec.albums.photo.editor.R;

/**
 * Binding of layout popup_files_main; it has no variables, so executeBindings() only clears the flags.
 */
public final class FilesMainPopupBinding extends PopupFileMenuBinding {
    /**
     * Maps each row's view id to its slot in the mapBindings array: slot 0 is the root
     * FrameLayout, and slots 1 to 4 are select, column, sort and slideshow.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set and is narrowed to 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.select, 1);
        sViewsWithIds.put(R.id.column, 2);
        sViewsWithIds.put(R.id.sort, 3);
        sViewsWithIds.put(R.id.slideshow, 4);
    }

    public FilesMainPopupBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private FilesMainPopupBinding(View root, Object[] views) {
        super(root, (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 1 marks the first bind pending, so hasPendingBindings reports true until
            // requestRebind leads to executeBindings.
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
        // There are no observable variables, so field changes never mark this binding dirty.
        return false;
    }
}

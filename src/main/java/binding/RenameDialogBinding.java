/*
 * Data binding for the rename dialog. The root and three mapped views fill a four-slot array. The
 * input EditText and the cancel and rename TextViews go to FileRenameBinding, and executeBindings
 * only clears the flag set for the first bind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FileRenameBinding;
import com.lanbetec.albums.photo.editor.R;

/**
 * Binding of layout dialog_rename; it has no variables, so executeBindings() only clears the flags.
 */
public final class RenameDialogBinding extends FileRenameBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the EditText and slots 2 and 3 are the TextViews, matching the casts passed to
        // super.
        sViewsWithIds.put(R.id.inputText, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.rename, 3);
    }

    public RenameDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private RenameDialogBinding(View root, Object[] views) {
        super(root, (EditText) views[1], (TextView) views[2], (TextView) views[3]);
        ((View) views[0]).setTag(null);
        // Links the root view to this binding after its inflated tag has been cleared.
        setRootTag(root);
        synchronized (this) {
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
        // There are no observable variables, so this always reports no change.
        return false;
    }
}

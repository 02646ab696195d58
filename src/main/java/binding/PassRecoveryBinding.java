/*
 * Data binding for the password-recovery screen. The constructor maps the root and three child
 * views by id into a four-slot array, keeps the question and answer fields and the save button,
 * then marks one pending bind that executeBindings clears without touching any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.lanbetec.albums.photo.editor.R;

/**
 * Binding of layout activity_pass_recovery; it has no variables, so executeBindings() only clears the flags.
 */
public final class PassRecoveryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final EditText question;
    public final EditText answer;
    public final Button save;

    static {
        // Slots 1 to 3 of the mapped array; the casts in the constructor depend on this order.
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.answer, 2);
        sViewsWithIds.put(R.id.save, 3);
    }

    public PassRecoveryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private PassRecoveryBinding(View root, Object[] views) {
        super(root, 0, null);
        this.question = (EditText) views[1];
        this.answer = (EditText) views[2];
        this.save = (Button) views[3];
        ((View) views[0]).setTag(null);
        // The root's inflated tag is cleared first, then setRootTag ties the root view to this
        // binding.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag set just above to 0.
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

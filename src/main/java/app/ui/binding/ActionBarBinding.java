/*
 * Binds a layout with a FrameLayout root and three more views found through viewIds, with no data
 * model. The constructor resolves the views with mapBindings, keeps only the root as container and
 * marks the binding dirty. After that, b() just clears the mark and onFieldChange rejects every
 * change, so no view is ever set from data here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class ActionBarBinding extends BaseLottieBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. The ids fill slots 1 to
     * 3 and slot 0 is the root FrameLayout, hence the size 4 passed below.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout container;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131361974, 1);
        viewIds.put(2131362712, 2);
        viewIds.put(2131362129, 3);
    }

    public ActionBarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, viewIds));
    }

    private ActionBarBinding(View root, Object[] data) {
        super(root, 0, null);
        ImageView iconView = (ImageView) data[1];
        Button button = (Button) data[3];
        TextView titleView = (TextView) data[2];
        this.dirtyFlags = -1;
        this.container = (FrameLayout) data[0];
        this.container.setTag(null);
        i(root);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        h();
    }

    @Override
    public void b() {
        long flags = 0;
        synchronized (this) {
            dirtyFlags = flags;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int id, int localVarId, BaseObservable entry) {
        return false;
    }
}

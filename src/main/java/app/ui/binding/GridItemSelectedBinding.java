/*
 * Binds a grid cell from views the caller already holds, passing the GridViewItem and
 * RelativeLayout straight to GridItemBinding4 instead of looking them up. With no model, b()
 * clears the dirty flags and onFieldChange rejects every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;

import com.lanbetec.albums.photo.editor.other.GridViewItem;

public final class GridItemSelectedBinding extends GridItemBinding4 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIds = map;
        map.put(2131362159, 1);
    }

    /**
     * dirtyFlags is not set here, so it starts at 0 and c() reports false until something else
     * raises a bit.
     */
    public GridItemSelectedBinding(View root, GridViewItem item, RelativeLayout view) {
        super(root, item, view);
    }

    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0;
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

/*
 * Binds the gallery screen. mapBindings resolves seven slots from the root, six of them through
 * viewIds, and the constructor hands them to GalleryContentBinding in that class's parameter
 * order. No model is bound, so b() only clears the dirty bits and onFieldChange declines every
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryScreenBinding extends GalleryContentBinding {
    /**
     * Maps each view id to its slot index, 1 to 6; slot 0 is the RelativeLayout root that becomes
     * contentLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIds = sparse;
        sparse.put(2131362756, 1);
        viewIds.put(2131362150, 2);
        viewIds.put(2131362796, 3);
        viewIds.put(2131362043, 4);
        viewIds.put(2131362595, 5);
        viewIds.put(2131361998, 6);
    }

    public GalleryScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, viewIds));
    }

    private GalleryScreenBinding(View root, Object[] data) {
        // Slots are not passed in order: 6 is the frame, 4 and 2 the two images, 0 the layout, 5
        // the list and 3 the title.
        super(root, (FrameLayout) data[6], (ImageView) data[4],
                (ImageView) data[2], (RelativeLayout) data[0], (RecyclerView) data[5],
                (TextView) data[3]);

        this.dirtyFlags = -1;
        // contentLayout is only assigned inside the super constructor, so its tag can be cleared
        // only after that call returns.
        this.contentLayout.setTag(null);
        RelativeLayout toolbarLayout = (RelativeLayout) data[1];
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

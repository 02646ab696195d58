/*
 * Binds the main activity layout: a DrawerLayout root and twenty-four child views found through
 * viewIds. The constructor casts each slot and hands the root plus twenty-two child views to
 * MainDrawerBinding. No model is bound, so b() clears the dirty bits and onFieldChange rejects
 * every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class MainActivityBinding extends app.ui.binding.MainDrawerBinding {
    /**
     * Unlike the other bindings here, the map is created at declaration and filled in the static
     * block. Slots 1 to 24 each get one view id, so mapBindings is asked for 25 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131361999, 1);
        viewIds.put(2131362121, 2);
        viewIds.put(2131361940, 3);
        viewIds.put(2131361926, 4);
        viewIds.put(2131362482, 5);
        viewIds.put(2131361998, 6);
        viewIds.put(2131362052, 7);
        viewIds.put(2131362553, 8);
        viewIds.put(2131362115, 9);
        viewIds.put(2131362813, 10);
        viewIds.put(2131362494, 11);
        viewIds.put(2131362717, 12);
        viewIds.put(2131362564, 13);
        viewIds.put(2131362089, 14);
        viewIds.put(2131362472, 15);
        viewIds.put(2131362166, 16);
        viewIds.put(2131362810, 17);
        viewIds.put(2131362054, 18);
        viewIds.put(2131362195, 19);
        viewIds.put(2131362588, 20);
        viewIds.put(2131362656, 21);
        viewIds.put(2131362562, 22);
        viewIds.put(2131362563, 23);
        viewIds.put(2131362805, 24);
    }

    public MainActivityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 25, viewIds));
    }

    private MainActivityBinding(View root, Object[] data) {
        // Arguments follow MainDrawerBinding's parameter order, not slot order: for example, slot
        // 3 is the action button, 6 the content frame, 0 the drawer and 12 the switch. Many
        // parameters are TextViews, so swapping two of those compiles and runs but binds the wrong
        // labels. A wrong slot for a view of another type fails with ClassCastException.
        super(
                root,
                (FloatingActionButton) data[3],
                (FrameLayout) data[6],
                (RelativeLayout) data[1],
                (FrameLayout) data[7],
                (TextView) data[18],
                (TextView) data[14],
                (TextView) data[9],
                (FrameLayout) data[2],
                (TextView) data[16],
                (TextView) data[19],
                (TextView) data[15],
                (DrawerLayout) data[0],
                (BottomNavigationView) data[5],
                (TextView) data[8],
                (TextView) data[22],
                (TextView) data[23],
                (TextView) data[13],
                (TextView) data[20],
                (TextView) data[21],
                (SwitchMaterial) data[12],
                (TextView) data[24],
                (TextView) data[17],
                (TextView) data[10]
        );
        LinearLayout linearLayout = (LinearLayout) data[4];
        LinearLayout otherLinearLayout = (LinearLayout) data[11];
        this.dirtyFlags = -1;
        // drawer is the slot-0 root, so this clears the root's tag.
        this.drawer.setTag(null);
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
            this.dirtyFlags = flags;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int id, int localVarId, BaseObservable entry) {
        return false;
    }
}

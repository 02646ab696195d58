/*
 * Holds the views of one duplicate-group row: the group checkbox, the image list, the title text
 * and the root layout. The constructor assigns each one once, and all four fields are final.
 */
package bindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of image_group_view (one duplicate group): group checkbox, image list and title.
 */
public final class GroupViewBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * No argument is checked, so a null view passed here only fails later, when a caller uses that
     * field.
     */
    public GroupViewBinding(LinearLayout root, CheckBox checkBox, RecyclerView recyclerView, TextView textView) {
        this.root = root;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

/*
 * Plain holder of the compressor's image picker views, not a ViewDataBinding. It has the back and
 * done controls, the image list and a selection bar with count and total size texts, all set once
 * in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_ic_image_picker, built by ViewBindingFactory. 
 */
public final class IcImagePickerActivityBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView doneButton;
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View selectionBar;
    public final TextView selectedCountText;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    public final Group selectedGroup;
    public final TextView totalSizeText;
    public final View toolbarDivider;

    /**
     * selectedCountText and totalSizeText are both TextViews, so their order in the call matters.
     */
    public IcImagePickerActivityBinding(ConstraintLayout root, ImageView backButton, TextView doneButton, RecyclerView recyclerView, View selectionBar, TextView selectedCountText, Group selectedGroup, TextView totalSizeText, View toolbarDivider) {
        this.root = root;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
        this.selectionBar = selectionBar;
        this.selectedCountText = selectedCountText;
        this.selectedGroup = selectedGroup;
        this.totalSizeText = totalSizeText;
        this.toolbarDivider = toolbarDivider;
    }
}

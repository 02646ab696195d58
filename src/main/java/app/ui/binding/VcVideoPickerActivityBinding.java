package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_vc_video_picker, built by ViewBindingFactory. Fields keep the short names the screen reads: a root, b back, c done, d list, then selectionBar, selectedCountText, selectedGroup, totalSizeText and toolbarDivider as the click handler reads them.
 */
public final class VcVideoPickerActivityBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final TextView c;
    public final RecyclerView d;
    public final View selectionBar;
    public final TextView selectedCountText;
    public final Group selectedGroup;
    public final TextView totalSizeText;
    public final View toolbarDivider;

    public VcVideoPickerActivityBinding(ConstraintLayout a, ImageView b, TextView c, RecyclerView d, View selectionBar, TextView selectedCountText, Group selectedGroup, TextView totalSizeText, View toolbarDivider) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.selectionBar = selectionBar;
        this.selectedCountText = selectedCountText;
        this.selectedGroup = selectedGroup;
        this.totalSizeText = totalSizeText;
        this.toolbarDivider = toolbarDivider;
    }
}

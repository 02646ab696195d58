package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_vc_result, built by ViewBindingFactory. Fields keep the short names the screen reads: a root, b back, c ad frame, d list, e divider.
 */
public final class VcResultActivityBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final FrameLayout c;
    public final RecyclerView d;
    public final View e;

    public VcResultActivityBinding(ConstraintLayout a, ImageView b, FrameLayout c, RecyclerView d, View e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

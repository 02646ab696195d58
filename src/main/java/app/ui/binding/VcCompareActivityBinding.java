package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of activity_vc_compare, built by ViewBindingFactory. Fields keep the short names the screen reads: a root, b back, c/d compressed image and size, e/f original image and size, g divider, h/i play buttons, j divider, k saved percent.
 */
public final class VcCompareActivityBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final ShapeableImageView c;
    public final MaterialTextView d;
    public final ShapeableImageView e;
    public final MaterialTextView f;
    public final View g;
    public final ImageView h;
    public final ImageView i;
    public final View j;
    public final MaterialTextView k;

    public VcCompareActivityBinding(ConstraintLayout a, ImageView b, ShapeableImageView c, MaterialTextView d, ShapeableImageView e, MaterialTextView f, View g, ImageView h, ImageView i, View j, MaterialTextView k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;

/**
 * View binding of activity_vc, built by ViewBindingFactory. Fields keep the short names the screen reads: a root, b back, c compress, d-i thumbnails, j the MEDIUM radio, k the quality group, l count, m size, n divider.
 */
public final class VcActivityBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final Button c;
    public final SquareSharableImageView d;
    public final SquareSharableImageView e;
    public final SquareSharableImageView f;
    public final SquareSharableImageView g;
    public final SquareSharableImageView h;
    public final SquareSharableImageView i;
    public final RadioButton j;
    public final RadioGroup k;
    public final MaterialTextView l;
    public final MaterialTextView m;
    public final View n;

    public VcActivityBinding(ConstraintLayout a, ImageView b, Button c, SquareSharableImageView d, SquareSharableImageView e, SquareSharableImageView f, SquareSharableImageView g, SquareSharableImageView h, SquareSharableImageView i, RadioButton j, RadioGroup k, MaterialTextView l, MaterialTextView m, View n) {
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
        this.l = l;
        this.m = m;
        this.n = n;
    }
}

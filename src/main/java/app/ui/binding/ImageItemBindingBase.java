/*
 * Holds a single ImageView for a binding, assigned once in the constructor and exposed as a final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultPosition;
    public final ImageView imageView;

    static {
        sDefaultPosition = 0;
    }

    public ImageItemBindingBase(View view, ImageView imageView) {
        super(view, 0, null);
        this.imageView = imageView;
    }
}

/*
 * Abstract base for a row built around an ImageSlider. It holds the icon, the slider, a
 * RelativeLayout container and a LinearLayout root, plus the FilterOption item that
 * SliderItemBinding reads to fill its title and subtitle text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanbetec.albums.photo.editor.imageslider.ImageSlider;

import app.model.FilterOption;

public abstract class ImageSliderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * SliderItemBinding reads this once per rebind into a local; a null item gives null labels.
     */
    public FilterOption item;
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageSlider imageSlider;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout rootLayout;

    public ImageSliderBinding(final View root, final ImageView iconView,
                              final ImageSlider imageSlider, final RelativeLayout container,
                              final LinearLayout rootLayout
    ) {
        super(root, 1, null);
        this.iconView = iconView;
        this.imageSlider = imageSlider;
        this.container = container;
        this.rootLayout = rootLayout;
    }

}

/*
 * Plain holder of the compressor screen's views, not a ViewDataBinding. It has no logic, and every
 * field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;

/**
 * View binding of activity_ic, built by ViewBindingFactory. 
 */
public final class IcActivityBinding {
    /**
     * The layout's root view.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button compressButton;
    /**
     * The six SquareSharableImageView slots, image1 to image6, each set from the argument of the
     * same number.
     */
    public final SquareSharableImageView image1;
    public final SquareSharableImageView image2;
    public final SquareSharableImageView image3;
    public final SquareSharableImageView image4;
    public final SquareSharableImageView image5;
    public final SquareSharableImageView image6;
    /**
     * Quality control, paired with qualityText.
     */
    public final SeekBar qualitySeekBar;
    /**
     * Text for the count; totalSizeText is a separate text for the total size.
     */
    public final MaterialTextView countText;
    public final MaterialTextView totalSizeText;
    public final View toolbarDivider;
    public final MaterialTextView qualityText;

    /**
     * The arguments are taken in the order of the fields. Several share the types
     * SquareSharableImageView and MaterialTextView, so a swap would still compile.
     */
    public IcActivityBinding(ConstraintLayout root, ImageView backButton, Button compressButton, SquareSharableImageView image1, SquareSharableImageView image2, SquareSharableImageView image3, SquareSharableImageView image4, SquareSharableImageView image5, SquareSharableImageView image6, SeekBar qualitySeekBar, MaterialTextView countText, MaterialTextView totalSizeText, View toolbarDivider, MaterialTextView qualityText) {
        this.root = root;
        this.backButton = backButton;
        this.compressButton = compressButton;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.qualitySeekBar = qualitySeekBar;
        this.countText = countText;
        this.totalSizeText = totalSizeText;
        this.toolbarDivider = toolbarDivider;
        this.qualityText = qualityText;
    }
}

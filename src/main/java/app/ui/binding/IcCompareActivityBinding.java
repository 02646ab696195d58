/*
 * Plain holder of the compare screen's views, not a ViewDataBinding. It pairs an original and a
 * compressed image, each with a size text, plus the saved-percentage text, and sets them once in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of activity_ic_compare, built by ViewBindingFactory. 
 */
public final class IcCompareActivityBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    /**
     * The compressed result and its size text; originalImage and originalSizeText are the matching
     * pair.
     */
    public final ShapeableImageView compressedImage;
    public final MaterialTextView compressedSizeText;
    public final ShapeableImageView originalImage;
    public final MaterialTextView originalSizeText;
    /**
     * A plain View; toolbarDivider is a second, separate one.
     */
    public final View divider;
    public final View toolbarDivider;
    public final MaterialTextView savedPercentText;

    /**
     * Four MaterialTextViews and two ShapeableImageViews share types, so their argument order must
     * match the field they belong to.
     */
    public IcCompareActivityBinding(ConstraintLayout root, ImageView backButton, ShapeableImageView compressedImage, MaterialTextView compressedSizeText, ShapeableImageView originalImage, MaterialTextView originalSizeText, View divider, View toolbarDivider, MaterialTextView savedPercentText) {
        this.root = root;
        this.backButton = backButton;
        this.compressedImage = compressedImage;
        this.compressedSizeText = compressedSizeText;
        this.originalImage = originalImage;
        this.originalSizeText = originalSizeText;
        this.divider = divider;
        this.toolbarDivider = toolbarDivider;
        this.savedPercentText = savedPercentText;
    }
}

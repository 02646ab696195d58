/*
 * Abstract data binding base of the rate-app dialog. It holds the close button, five star images
 * and the submit text, and passes no local fields up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the rate-app dialog: close, five stars and submit.
 */
public abstract class RatingDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant, and reading it initializes
     * the class.
     */
    public static final int initMarker;
    public final ImageView closeButton;
    /**
     * Stars are numbered 1 to 5, and each one is set from the argument of the same number.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView submitButton;

    static {
        initMarker = 0;
    }

    /**
     * The six ImageViews are matched by position, close first and then star1 to star5.
     */
    public RatingDialogBinding(View view, ImageView closeButton, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView submitButton) {
        super(view, 0, null);
        this.closeButton = closeButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.submitButton = submitButton;
    }
}

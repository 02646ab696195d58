/*
 * Abstract binding base that stores six RadioButtons and two TextViews passed in by a subclass as
 * public final fields. It assigns them in parameter order: radioButton to radioButton6 become
 * radioOne to radioSix, then textView and textView2 become labelView and infoView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGridBinding extends ViewDataBinding {
    // Not a compile-time constant, so reading it initializes the class.
    public static final int INIT_MARKER;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final RadioButton radioFour;
    public final RadioButton radioFive;
    public final RadioButton radioSix;
    public final TextView labelView;
    public final TextView infoView;

    static {
        // INIT_MARKER is assigned 0 only here, so its value carries nothing beyond the read
        // itself.
        INIT_MARKER = 0;
    }

    public RadioGridBinding(final View view,
            final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3, final RadioButton radioButton4,
            final RadioButton radioButton5, final RadioButton radioButton6, final TextView textView, final TextView textView2) {
        super(view, 0, null);
        this.radioOne = radioButton;
        this.radioTwo = radioButton2;
        this.radioThree = radioButton3;
        this.radioFour = radioButton4;
        this.labelView = textView;
        this.infoView = textView2;
        this.radioFive = radioButton5;
        this.radioSix = radioButton6;
    }

}

package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the three-option radio layout. It holds the views a concrete binding passes in and
 * declares no bound variables, so it passes 0 up.
 */
public abstract class RadioOptionsBinding extends ViewDataBinding {
    // Not a compile-time constant, so reading it initializes the class.
    public static final int initToken;
    public final TextView cancelButton;
    public final TextView applyButton;
    public final RadioButton optionOne;
    public final RadioButton optionThree;
    public final RadioButton optionTwo;

    static {
        initToken = 0;
    }

    /**
     * Views are assigned by position: the three buttons become optionOne, optionTwo and
     * optionThree in that order, then the cancel and apply buttons.
     */
    public RadioOptionsBinding(final View view,
            final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3, final TextView textView,
            final TextView textView2) {
        super(view, 0, null);
        this.cancelButton = textView;
        this.applyButton = textView2;
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
        this.optionThree = radioButton3;
    }
}

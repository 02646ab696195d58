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
    public static final int INIT_MARKER;
    public final TextView labelView;
    public final TextView footerView;
    public final RadioButton optionOne;
    public final RadioButton optionThree;
    public final RadioButton optionTwo;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Views are assigned by position: the three buttons become optionOne, optionTwo and
     * optionThree in that order, then the label and the footer.
     */
    public RadioOptionsBinding(final View view,
            final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3, final TextView textView,
            final TextView textView2) {
        super(view, 0, null);
        this.labelView = textView;
        this.footerView = textView2;
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
        this.optionThree = radioButton3;
    }
}

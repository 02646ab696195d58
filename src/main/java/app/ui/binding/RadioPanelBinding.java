package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a four-option radio panel with a label and a footer. It has no bound variables and
 * passes 0 up.
 */
public abstract class RadioPanelBinding extends ViewDataBinding {
    // Not a compile-time constant, so reading it initializes the class.
    public static final int INIT_MARKER;
    public final TextView labelView;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioButton optionFour;
    public final TextView footerView;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Position matters: the label comes first, then three buttons as optionOne to optionThree,
     * then the footer, and only last the button that becomes optionFour.
     */
    public RadioPanelBinding(final View view,
            final TextView textView, final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3,
            final TextView textView2, final RadioButton radioButton4) {
        super(view, 0, null);
        this.labelView = textView;
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
        this.optionThree = radioButton3;
        this.footerView = textView2;
        this.optionFour = radioButton4;
    }

}

/*
 * Abstract data binding base of the column-count dialog. It stores the six column radios and the
 * two buttons as it receives them, and passes no local fields and no binding component to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Base of the files column-count dialog: six column radios, cancel and apply.
 */
public abstract class BaseRadioBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block rather than in its declaration, so it is not a compile-time
     * constant. Reading it initializes the class.
     */
    public static final int STATIC_MARKER;
    public final RadioButton oneColumnRadio;
    public final RadioButton twoColumnsRadio;
    public final RadioButton threeColumnsRadio;
    public final RadioButton fourColumnsRadio;
    public final RadioButton fiveColumnsRadio;
    public final RadioButton sixColumnsRadio;
    public final TextView cancelButton;
    public final TextView applyButton;

    static {
        STATIC_MARKER = 0;
    }

    /**
     * column1 to column6 go to oneColumnRadio through sixColumnsRadio in that order. The two
     * TextViews follow: cancel first, ok second, which becomes applyButton.
     */
    public BaseRadioBinding(View view, RadioButton column1, RadioButton column2, RadioButton column3, RadioButton column4, RadioButton column5, RadioButton column6, TextView cancel, TextView ok) {
        super(view, 0, null);
        this.oneColumnRadio = column1;
        this.twoColumnsRadio = column2;
        this.threeColumnsRadio = column3;
        this.fourColumnsRadio = column4;
        this.fiveColumnsRadio = column5;
        this.sixColumnsRadio = column6;
        this.cancelButton = cancel;
        this.applyButton = ok;
    }
}

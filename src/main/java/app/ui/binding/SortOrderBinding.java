package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the files sort order dialog: four order choices with cancel and apply buttons. It has
 * no bound variables and passes 0 up.
 */
public abstract class SortOrderBinding extends ViewDataBinding {
    // Not a compile-time constant, so reading it initializes the class.
    public static final int STATIC_MARKER;
    public final TextView cancelButton;
    public final RadioButton nameAscendingRadio;
    public final RadioButton nameDescendingRadio;
    public final RadioButton newestRadio;
    public final RadioButton oldestRadio;
    public final TextView applyButton;

    static {
        STATIC_MARKER = 0;
    }

    /**
     * Position matters: cancel comes first, then name A-Z, name Z-A and newest, then apply, and
     * only last oldest.
     */
    public SortOrderBinding(final View view,
            final TextView textView, final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3,
            final TextView textView2, final RadioButton radioButton4) {
        super(view, 0, null);
        this.cancelButton = textView;
        this.nameAscendingRadio = radioButton;
        this.nameDescendingRadio = radioButton2;
        this.newestRadio = radioButton3;
        this.applyButton = textView2;
        this.oldestRadio = radioButton4;
    }

}

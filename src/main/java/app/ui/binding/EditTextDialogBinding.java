/*
 * Abstract holder for the input field and two labels of an edit dialog. EditDialogBinding resolves
 * the views and passes them in, and the constructor stores each in its own field without checks;
 * layoutVersion is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextDialogBinding extends ViewDataBinding {

    public final EditText inputField;
    public final TextView primaryLabel;
    public static final int layoutVersion;
    public final TextView secondaryLabel;

    static {
        layoutVersion = 0;
    }

    public EditTextDialogBinding(View view, EditText inputField, TextView primaryLabel, TextView secondaryLabel) {
        super(view, 0, null);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.inputField = inputField;
    }
}

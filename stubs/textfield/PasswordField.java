// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the served library): the text field it masks.
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordField {
    public final TextInputLayout layout;
    public final EditText textView;

    public PasswordField(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout.getEditText();
    }

    public void reset() {
        layout.refreshEndIconDrawableState();
    }
}

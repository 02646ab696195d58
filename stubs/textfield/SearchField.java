// Stand-in for Material's ClearTextEndIconDelegate (package-private in the served library): the text field it clears.
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class SearchField {
    public final TextInputLayout layout;
    public final EditText input;

    public SearchField(TextInputLayout layout) {
        this.layout = layout;
        this.input = layout.getEditText();
    }

    public void reset() {
        layout.refreshEndIconDrawableState();
    }
}

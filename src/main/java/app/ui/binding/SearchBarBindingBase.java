/*
 * Holds the close button, text field and search icon of a search bar, each assigned once in the
 * constructor and exposed as a final public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class SearchBarBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultPosition;
    public final ImageView closeView;
    public final EditText searchField;
    public final ImageView searchIcon;

    static {
        sDefaultPosition = 0;
    }

    public SearchBarBindingBase(View view, ImageView closeView, EditText searchField, ImageView searchIcon) {
        super(view, 1, null);
        this.closeView = closeView;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
    }
}

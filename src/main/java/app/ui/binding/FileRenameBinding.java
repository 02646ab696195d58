/*
 * Abstract data binding base of the rename dialog. RenameClickListener reads nameInput from it
 * when the rename button is tapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the rename dialog: name field, cancel and rename.
 */
public abstract class FileRenameBinding extends androidx.databinding.ViewDataBinding {
    public final EditText nameInput;
    public final TextView cancelButton;
    public final TextView renameButton;

    /**
     * No local fields and no binding component are passed to ViewDataBinding.
     */
    public FileRenameBinding(View view, EditText nameInput, TextView cancelButton, TextView renameButton) {
        super(view, 0, null);
        this.nameInput = nameInput;
        this.cancelButton = cancelButton;
        this.renameButton = renameButton;
    }
}

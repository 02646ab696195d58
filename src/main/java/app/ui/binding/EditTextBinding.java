/*
 * Abstract base that stores a title, an input field and a hint view for a text-entry row. The
 * constructor only assigns them and takes the EditText first, ahead of the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class EditTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int initToken;

  // views
  @NonNull
  public final TextView titleView;
  @NonNull
  public final EditText inputField;
  @NonNull
  public final TextView hintView;

  static {
    initToken = 0;
  }

  public EditTextBinding(final View root, final EditText inputField, final TextView titleView,
      final TextView hintView
  ) {
    super(root, 0, null);
    this.titleView = titleView;
    this.inputField = inputField;
    this.hintView = hintView;
  }

}

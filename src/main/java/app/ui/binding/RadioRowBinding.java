/*
 * Abstract base for a single radio row. It stores the icon, label, RelativeLayout container and
 * RadioButton given to its constructor and adds no update logic. The parameter order matches the
 * field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class RadioRowBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  // views
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView label;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final RadioButton radioButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public RadioRowBinding(final View root, final ImageView iconView, final TextView label,
      final RelativeLayout container, final RadioButton radioButton
  ) {
    super(root, 0, null);
    this.iconView = iconView;
    this.label = label;
    this.container = container;
    this.radioButton = radioButton;
  }

}

/*
 * Abstract base that stores a FrameLayout and a TextView label given to its constructor, with no
 * model field and no update logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FrameTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  // views
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public FrameTextBinding(final View root, final FrameLayout frameLayout, final TextView label
  ) {
    super(root, 0, null);
    this.frameLayout = frameLayout;
    this.label = label;
  }

}

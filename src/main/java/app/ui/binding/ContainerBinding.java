/*
 * Abstract base that keeps one container view given by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final ViewGroup container;

  public ContainerBinding(View root, ViewGroup container) {
    super(root, 0, null);
    this.container = container;
  }

  /**
   * A FrameLayout argument selects this overload because it is more specific, so the superclass
   * gets 2 instead of 0.
   */
  public ContainerBinding(View root, FrameLayout container) {
    super(root, 2, null);
    this.container = container;
  }

}

/*
 * Abstract base keeping four text views and an icon image supplied by a subclass, plus a zero
 * constant named NO_FLAG.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  public static final int NO_FLAG;
  public final TextView detailView;
  public final TextView footerView;
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView valueView;

  static {
    NO_FLAG = 0;
  }

  /**
   * Four of the five parameters are TextView, so swapping two text arguments still compiles but
   * silently binds the wrong views.
   */
  public TextImageBinding(View root, TextView nameView, ImageView iconView, TextView detailView, TextView valueView, TextView footerView) {
    super(root, 0, null);
    this.nameView = nameView;
    this.iconView = iconView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.footerView = footerView;
  }
}

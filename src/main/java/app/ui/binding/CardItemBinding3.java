/*
 * Abstract base that stores the card views handed to its constructor: icon, badge, label, subtitle
 * and the ConstraintLayout root. selectedOverlay is given the same argument as iconView, so both
 * final fields always name one widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardItemBinding3 extends androidx.databinding.ViewDataBinding {
  public static final int dataFlagCount;

  // views
  @NonNull
  public final ImageView iconView;
  /** iconView again: the overlay shown while the item is selected. */
  public final ImageView selectedOverlay;
  @NonNull
  public final TextView label;
  @NonNull
  public final ImageView badgeView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView subtitleView;

  static {
    dataFlagCount = 0;
  }

  /**
   * Parameter order differs from field order: the second argument is the badge, the fourth the
   * subtitle, and the root comes last.
   */
  public CardItemBinding3(final View root, final ImageView iconView, final ImageView badgeView,
      final TextView label, final TextView subtitleView, final ConstraintLayout rootLayout
  ) {
    super(root, 0, null);
    this.iconView = iconView;
    this.selectedOverlay = iconView;
    this.label = label;
    this.badgeView = badgeView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
  }

}

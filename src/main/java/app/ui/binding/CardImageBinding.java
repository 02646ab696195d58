/*
 * Abstract base that keeps the card view and image view a subclass resolves from its layout, plus
 * a constant of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final CardView card;
  public final ImageView image;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments come image first and card second, the reverse of the field order, so callers must
   * keep this order.
   */
  public CardImageBinding(View root, ImageView image, CardView card) {
    super(root, 0, null);
    this.image = image;
    this.card = card;
  }
}

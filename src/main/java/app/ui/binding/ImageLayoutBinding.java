/*
 * Abstract base that stores an icon ImageView, a thumbnail ImageView and their RelativeLayout
 * container. The constructor takes the container last and only assigns the three fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public abstract class ImageLayoutBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  // views
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView thumbnailView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageLayoutBinding(final View root, final ImageView iconView,
      final ImageView thumbnailView, final RelativeLayout container
  ) {
    super(root, 0, null);
    this.iconView = iconView;
    this.container = container;
    this.thumbnailView = thumbnailView;
  }

}

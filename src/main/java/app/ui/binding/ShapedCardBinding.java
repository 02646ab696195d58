/*
 * Abstract base for a card built from Material views: a ShapeableImageView avatar, three
 * MaterialTextViews for title, subtitle and caption, two ImageViews and the ConstraintLayout root.
 * The constructor only assigns the seven views it receives, in the same order as the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShapedCardBinding extends androidx.databinding.ViewDataBinding {
  public static final int flagCount;

  // views
  @NonNull
  public final MaterialTextView titleView;
  @NonNull
  public final ShapeableImageView avatarView;
  @NonNull
  public final MaterialTextView subtitleView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialTextView captionView;
  @NonNull
  public final ImageView videoIcon;

  static {
    flagCount = 0;
  }

  /**
   * The three MaterialTextViews share a type, as do iconView and videoIcon, so passing them in the
   * wrong order still compiles and silently swaps views.
   */
  public ShapedCardBinding(final View root, final MaterialTextView titleView,
      final ShapeableImageView avatarView, final MaterialTextView subtitleView,
      final ImageView iconView, final ConstraintLayout rootLayout,
      final MaterialTextView captionView, final ImageView videoIcon
  ) {
    super(root, 0, null);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.captionView = captionView;
    this.videoIcon = videoIcon;
  }

}

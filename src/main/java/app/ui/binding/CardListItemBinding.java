/*
 * Concrete card binding with no data to watch. The constructor maps five slots, passes slots 1 to
 * 4 and the root layout to CardItemBinding3, and marks one pending bit. b() only clears that bit
 * and g() ignores every change, so c() is true only between construction and the first b().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardListItemBinding extends CardItemBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362159, 1);
    sViewsWithIds.put(2131361962, 2);
    sViewsWithIds.put(2131362669, 3);
    sViewsWithIds.put(2131362147, 4);
  }

  public long mDirtyFlags = -1L;

  public CardListItemBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  /**
   * Slot 2 becomes iconView, and so selectedOverlay too; slot 1 is the badge, slot 4 the label and
   * slot 3 the subtitle.
   */
  private CardListItemBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[3], (ConstraintLayout) bindings[0]);
    // initialize view holders
    this.rootLayout.setTag(null);
    i(root);
    // rebind dirty-flags
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    h();
  }

  @Override
  public final boolean c() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g(final int localFieldId, final int fieldId,
                         final androidx.databinding.BaseObservable object) {
    return false;
  }
}

/*
 * Concrete card binding that maps eight slots and spreads them over ShapedCardBinding's fields:
 * slot 6 title, 1 avatar, 3 subtitle, 7 icon, 0 root layout, 5 caption and 2 videoIcon. No data is
 * observed. One pending bit is set at construction, b() clears it and g() returns false for every
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ShapedCardItemBinding extends ShapedCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids fill slots 1 to 7 and slot 0 is the root, so 8 is the size given to mapBindings.
    sViewsWithIds.put(2131362159, 1);
    sViewsWithIds.put(2131362811, 2);
    sViewsWithIds.put(2131362167, 3);
    sViewsWithIds.put(2131362670, 4);
    sViewsWithIds.put(2131362537, 5);
    sViewsWithIds.put(2131361990, 6);
    sViewsWithIds.put(2131362190, 7);
  }

  public long mDirtyFlags = -1L;

  public ShapedCardItemBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
  }

  private ShapedCardItemBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, (MaterialTextView) bindings[6], (ShapeableImageView) bindings[1],
        (MaterialTextView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[0],
        (MaterialTextView) bindings[5], (ImageView) bindings[2]);
    // initialize view holders
    this.rootLayout.setTag(null);
    i(root);
    // rebind dirty-flags
    synchronized(this) {
      // c() returns true from here until the first b().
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

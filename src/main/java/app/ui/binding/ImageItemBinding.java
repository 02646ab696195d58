/*
 * Concrete image-row binding with no observed data. The constructor maps three slots and passes
 * slot 1 as iconView, slot 2 as thumbnailView and the RelativeLayout root as container. It then
 * clears the container's tag and sets one pending bit. b() only clears the bits and g() returns
 * false for every change, so c() is true only until the first b().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class ImageItemBinding extends ImageLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362159, 1);
    sViewsWithIds.put(2131362811, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageItemBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ImageItemBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0]);
    // initialize view holders
    this.container.setTag(null);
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

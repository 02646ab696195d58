/*
 * Concrete binding over BaseLottieBinding that passes only the root, 0 and null to its superclass.
 * It maps five slots, clears the tag on the LinearLayout in slot 0 and marks one pending bit. b()
 * only clears the bits and g() ignores all changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LottieItemBinding extends BaseLottieBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361881, 1);
    sViewsWithIds.put(2131361928, 2);
    sViewsWithIds.put(2131362756, 3);
    sViewsWithIds.put(2131362712, 4);
  }

  public long mDirtyFlags = -1L;

  public LottieItemBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private LottieItemBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, 0, null);
    // initialize view holders
    ((LinearLayout) bindings[0]).setTag(null);
    i(root);
    // rebind dirty-flags
    synchronized(this) {
      // c() reports this bit as pending until the first b() clears it.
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

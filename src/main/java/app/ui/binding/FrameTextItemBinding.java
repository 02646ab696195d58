/*
 * Concrete frame-and-label binding with no data to watch. Slot 0, the root frame, is kept as
 * frameLayout2, separate from the inherited frameLayout, which holds the inner frame from slot 1;
 * slot 2 is the label. One pending bit is set at construction and cleared by b(), and g() ignores
 * all changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextItemBinding extends FrameTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131361998, 1);
    sViewsWithIds.put(2131362075, 2);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout frameLayout2;

  public FrameTextItemBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private FrameTextItemBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, (FrameLayout) bindings[1], (TextView) bindings[2]);
    // initialize view holders
    this.frameLayout2 = (FrameLayout) bindings[0];
    // Only the root's tag is cleared; the inner frame and the label are left as mapped.
    this.frameLayout2.setTag(null);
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

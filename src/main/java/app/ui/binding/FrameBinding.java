/*
 * Binding for a layout that is only a FrameLayout, with no id map and no data. mapBindings fills
 * one slot, the root frame, which is kept and has its tag cleared. One pending bit is set at
 * construction; b() clears it and g() handles no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout frameLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public FrameBinding(@NonNull final View root) {
    // With a null id map and a size of 1, bindings[0] is the root frame.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 1, null));
  }

  private FrameBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, 0, null);
    // initialize view holders
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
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

/*
 * Concrete text-entry binding with nothing to observe. The constructor maps four slots and passes
 * slot 1 as the input field, 2 as the title and 3 as the hint. It then clears the root frame's tag
 * and sets one pending bit; b() just clears it and g() always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EditTextItemBinding extends EditTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362179, 1);
    sViewsWithIds.put(2131361951, 2);
    sViewsWithIds.put(2131362650, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout frameLayout;

  public EditTextItemBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
  }

  private EditTextItemBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    // initialize view holders
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    i(root);
    // rebind dirty-flags
    synchronized(this) {
      // With this bit set, c() reports pending work until the first b(), which has no text to
      // write here.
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

/*
 * Concrete binding over BaseRadioBinding for six RadioButtons and two TextViews under a
 * FrameLayout root, with no observed data. The constructor maps ten slots, passes slots 2 to 7 as
 * the buttons in order and slots 8 and 9 as the texts. It keeps the root frame and clears its tag,
 * then sets one pending bit that b() clears; g() handles no field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RadioGroupBinding2 extends BaseRadioBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Nine ids fill slots 1 to 9 and slot 0 is the root, so mapBindings is asked for ten.
    sViewsWithIds.put(2131362580, 1);
    sViewsWithIds.put(2131361981, 2);
    sViewsWithIds.put(2131361982, 3);
    sViewsWithIds.put(2131361983, 4);
    sViewsWithIds.put(2131361984, 5);
    sViewsWithIds.put(2131361985, 6);
    sViewsWithIds.put(2131361986, 7);
    sViewsWithIds.put(2131361951, 8);
    sViewsWithIds.put(2131362511, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout frameLayout;

  public RadioGroupBinding2(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
  }

  private RadioGroupBinding2(final View root, final Object[] bindings) {
    // initialize components
    super(root, (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[4],
        (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9]);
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

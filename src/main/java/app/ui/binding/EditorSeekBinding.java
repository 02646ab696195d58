/*
 * Concrete editor-panel binding with no observed data. The constructor maps seven slots and hands
 * slot 5 to imageView, 6 to overlayView, 2 to seekBar, 3 to recyclerView and 1 to gpuImageView. It
 * then marks one pending bit, which b() clears, and g() reports every change as unhandled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class EditorSeekBinding extends EditorPanelBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362130, 1);
    sViewsWithIds.put(2131362639, 2);
    sViewsWithIds.put(2131362597, 3);
    sViewsWithIds.put(2131361926, 4);
    sViewsWithIds.put(2131361951, 5);
    sViewsWithIds.put(2131362616, 6);
  }

  public long mDirtyFlags = -1L;

  public EditorSeekBinding(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }

  /**
   * The LinearLayout root from slot 0 has its tag cleared but is not kept in a field.
   */
  private EditorSeekBinding(final View root, final Object[] bindings) {
    // initialize components
    super(root, (ImageView) bindings[5], (ImageView) bindings[6], (SeekBar) bindings[2],
        (RecyclerView) bindings[3], (GPUImageView) bindings[1]);
    // initialize view holders
    ((LinearLayout) bindings[0]).setTag(null);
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

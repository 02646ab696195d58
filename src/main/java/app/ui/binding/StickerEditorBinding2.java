/*
 * Concrete binding over StickerEditorBinding for a panel holding a StickerView under a
 * LinearLayout root, with no observed data. The constructor maps eight slots and passes slots 2, 5
 * and 3 as ImageViews, 7 as a FrameLayout, 4 as the StickerView and 6 as the RecyclerView. It then
 * clears the root's tag and sets one pending bit; b() clears it and g() ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

public final class StickerEditorBinding2 extends StickerEditorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids fill slots 1 to 7 and slot 0 holds the root, so mapBindings is asked for eight.
    sViewsWithIds.put(2131362768, 1);
    sViewsWithIds.put(2131361912, 2);
    sViewsWithIds.put(2131362617, 3);
    sViewsWithIds.put(2131362709, 4);
    sViewsWithIds.put(2131362171, 5);
    sViewsWithIds.put(2131362764, 6);
    sViewsWithIds.put(2131361998, 7);
  }

  public long mDirtyFlags = -1L;

  public StickerEditorBinding2(@NonNull final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
  }

  private StickerEditorBinding2(final View root, final Object[] bindings) {
    // initialize components
    super(root, (ImageView) bindings[2], (FrameLayout) bindings[7], (ImageView) bindings[5],
        (ImageView) bindings[3], (StickerView) bindings[4], (RecyclerView) bindings[6]);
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

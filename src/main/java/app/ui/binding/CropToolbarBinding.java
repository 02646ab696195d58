/*
 * Maps an eight-slot crop layout onto CropEditorBinding. Slot 6 is the image and slot 1 the
 * CropImageView; slots 3, 2 and 7 are the other ImageViews and slot 4 the list. Slot 5, a
 * RelativeLayout, is only cast. mDirtyFlags is -1 while constructing and 1 afterwards; b() clears
 * it and c() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.simplecropview.CropImageView;

public final class CropToolbarBinding extends CropEditorBinding {
   /**
    * Seven view ids map to slots 1 through 7; slot 0 is the root LinearLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362010, 1);
      sViewsWithIds.put(2131362613, 2);
      sViewsWithIds.put(2131362110, 3);
      sViewsWithIds.put(2131362764, 4);
      sViewsWithIds.put(2131361926, 5);
      sViewsWithIds.put(2131361951, 6);
      sViewsWithIds.put(2131362616, 7);
   }

   public CropToolbarBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
   }

   private CropToolbarBinding(View root, Object[] views) {
      // Arguments follow CropEditorBinding's parameter order, not slot order.
      super(root, (ImageView)views[6], (CropImageView)views[1], (ImageView)views[3], (ImageView)views[2], (ImageView)views[7], (RecyclerView)views[4]);
      // The cast checks that slot 5 holds a RelativeLayout; the value is not stored.
      RelativeLayout layout = (RelativeLayout)views[5];
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.i(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.h();
   }

   @Override
   public final void b() {
      // Applies nothing to the views; it only clears the mask.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean c() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
      // Nothing is observed, so field changes are never handled.
      return false;
   }
}

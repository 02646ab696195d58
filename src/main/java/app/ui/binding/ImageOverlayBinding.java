/*
 * Maps a three-slot layout onto ImagePairBinding, passing slot 2 as firstImage, slot 1 as
 * secondImage and the root RelativeLayout in slot 0 as containerLayout. It observes nothing; its
 * dirty mask is set to 1 after construction, cleared by b() and tested by c().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class ImageOverlayBinding extends ImagePairBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit stays set until the constructor's synchronized reset to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362159, 1);
      sViewsWithIds.put(2131361939, 2);
   }

   public ImageOverlayBinding(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
   }

   private ImageOverlayBinding(View root, Object[] views) {
      super(root, (ImageView)views[2], (ImageView)views[1], (RelativeLayout)views[0]);
      // containerLayout is the root, so this clears the root's tag after mapping.
      this.containerLayout.setTag((Object)null);
      this.i(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.h();
   }

   @Override
   public final void b() {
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
      // Nothing is observed, so no change is handled.
      return false;
   }
}

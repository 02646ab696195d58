/*
 * Maps a three-slot layout onto PreviewBinding: slot 2 is the SubsamplingScaleImageView, the root
 * RelativeLayout in slot 0 is the container, and slot 1 is the placeholder ImageView. It observes
 * nothing. The dirty mask is -1 during construction and 1 after it; b() clears it and c() reads
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ImagePreviewBinding extends PreviewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362556, 1);
      sViewsWithIds.put(2131362168, 2);
   }

   public ImagePreviewBinding(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
   }

   private ImagePreviewBinding(View root, Object[] views) {
      // Argument order follows PreviewBinding's constructor, not slot order.
      super(root, (SubsamplingScaleImageView)views[2], (RelativeLayout)views[0], (ImageView)views[1]);
      // previewContainer is slot 0, the root, so this clears the root's tag after mapping.
      this.previewContainer.setTag((Object)null);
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

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with no variables. onFieldChange() always returns false, and executeBindings() only resets the flags.
 */
public final class CaptionBinding extends TwoLineTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final FrameLayout mboundView0;

   static {
      sViewsWithIds.put(2131362756, 1);
      sViewsWithIds.put(2131362712, 2);
      sViewsWithIds.put(2131361951, 3);
      sViewsWithIds.put(2131362041, 4);
   }

   public CaptionBinding(@NonNull View root) {
      // 5 covers slots 0–4. Slot 0 is the root FrameLayout; slot 3 becomes firstText and slot 4
      // secondText.
      this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
   }

   private CaptionBinding(View root, Object[] views) {
      super(root, (TextView)views[3], (TextView)views[4]);
      TextView third = (TextView)views[2];
      TextView fourth = (TextView)views[1];
      this.mboundView0 = (FrameLayout)views[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
      return false;
   }
}

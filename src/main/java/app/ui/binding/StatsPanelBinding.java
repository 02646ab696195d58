/*
 * Maps a five-slot layout onto StatsDialogBinding, passing slots 1 to 4 in order as four TextViews
 * and keeping the root FrameLayout of slot 0 as mboundView0. It observes nothing. Its dirty mask
 * goes from -1 to 1 in the constructor and back to 0 in b(), and c() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class StatsPanelBinding extends StatsDialogBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final FrameLayout mboundView0;

   static {
      // Four ids map to slots 1 to 4; slot 0 is the root.
      sViewsWithIds.put(2131362647, 1);
      sViewsWithIds.put(2131362648, 2);
      sViewsWithIds.put(2131362771, 3);
      sViewsWithIds.put(2131362772, 4);
   }

   public StatsPanelBinding(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
   }

   private StatsPanelBinding(View root, Object[] views) {
      super(root, (TextView)views[1], (TextView)views[2], (TextView)views[3], (TextView)views[4]);
      this.mboundView0 = (FrameLayout)views[0];
      // Clears the root's tag once it has been mapped.
      this.mboundView0.setTag((Object)null);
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
      // No observables, so nothing is handled.
      return false;
   }
}

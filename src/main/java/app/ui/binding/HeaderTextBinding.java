/*
 * Binds a layout made of a root LinearLayout and one AppCompatTextView. mapBindings fills two
 * slots: slot 1 becomes TitleBarBinding's titleView, and the root's tag is cleared. The dirty mask
 * goes from -1 to 1 in the constructor; b() clears it and c() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class HeaderTextBinding extends TitleBarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The single mapped id lands in slot 1; slot 0 is the root.
      sViewsWithIds.put(2131362797, 1);
   }

   public HeaderTextBinding(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
   }

   private HeaderTextBinding(View root, Object[] views) {
      super(root, (AppCompatTextView)views[1]);
      ((LinearLayout)views[0]).setTag((Object)null);
      this.i(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.h();
   }

   @Override
   public final void b() {
      synchronized (this) {
         // Only empties the mask; no view is touched.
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
      // No observables are registered, so nothing is handled.
      return false;
   }
}

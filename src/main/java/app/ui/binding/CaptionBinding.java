/*
 * Binds a caption layout whose root is a FrameLayout. mapBindings fills five slots: slots 3 and 4
 * become the two TwoLineTextBinding texts, and slot 0 is kept as mboundView0. mDirtyFlags starts
 * at -1 and the constructor sets it to 1. b() clears it, c() reports whether it is nonzero, and no
 * field changes are observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class CaptionBinding extends TwoLineTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit stays set from construction until the constructor's synchronized reset to 1.
    */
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
      this(root, slots(root));
   }

   /**
    * Casting each slot checks the layout's view types up front; slots 1 and 2 are checked this way
    * but not passed on.
    */
   private static Object[] slots(View root) {
      Object[] views = ViewDataBinding.mapBindings(root, 5, sViewsWithIds);
      TextView first = (TextView)views[3];
      TextView second = (TextView)views[4];
      TextView third = (TextView)views[2];
      TextView fourth = (TextView)views[1];
      return views;
   }

   private CaptionBinding(View root, Object[] views) {
      this(root, views, (TextView)views[3], (TextView)views[4]);
   }

   private CaptionBinding(View root, Object[] views, TextView first, TextView second) {
      super(root, first, second);
      this.mboundView0 = (FrameLayout)views[0];
      // Slot 0 is the root view, so this clears the root's tag once mapping is done.
      this.mboundView0.setTag((Object)null);
      this.i(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.h();
   }

   @Override
   public final void b() {
      // Touches no view; it only empties the mask, so c() then returns false.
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
      // Nothing is registered for observation, so every change is reported as not handled.
      return false;
   }
}

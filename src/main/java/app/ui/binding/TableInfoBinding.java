/*
 * Maps an eight-slot layout onto ItemDialogBinding. Slot 6 is a TableRow, slots 3, 7, 1, 2, 5 and
 * 4 are TextViews passed in that order, and the root FrameLayout in slot 0 is kept as mboundView0.
 * It observes nothing. The dirty mask is -1 during construction and 1 after it; b() clears it and
 * c() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

public final class TableInfoBinding extends ItemDialogBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final FrameLayout mboundView0;

   static {
      // Seven ids map to slots 1 to 7; slot 0 is the root.
      sViewsWithIds.put(2131362092, 1);
      sViewsWithIds.put(2131362093, 2);
      sViewsWithIds.put(2131362090, 3);
      sViewsWithIds.put(2131362095, 4);
      sViewsWithIds.put(2131362094, 5);
      sViewsWithIds.put(2131362055, 6);
      sViewsWithIds.put(2131362091, 7);
   }

   public TableInfoBinding(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
   }

   private TableInfoBinding(View root, Object[] views) {
      // Arguments follow ItemDialogBinding's parameter order, so changing either means re-pairing
      // the slots here.
      super(root, (TableRow)views[6], (TextView)views[3], (TextView)views[7], (TextView)views[1], (TextView)views[2], (TextView)views[5], (TextView)views[4]);
      this.mboundView0 = (FrameLayout)views[0];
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
      // Nothing is observed, so no change is handled.
      return false;
   }
}

/*
 * Binds a panel of two lists, five labels and two seek bars. mapBindings fills an 11-slot view
 * array from root, and the private constructors hand nine typed views to EffectPanelBinding. A
 * long bitmask in mDirtyFlags records pending work. The constructor leaves bit 1 (value 2) set,
 * onFieldChange sets bit 0 when the FilterOption at local id 0 reports field 0, c() reports
 * whether any bit is set, and b() clears the mask without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FilterOption;

public final class AdjustPanelBinding extends EffectPanelBinding {
   /**
    * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
    * LinearLayout and the ten ids fill slots 1 through 10.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362193, 1);
      sViewsWithIds.put(2131362117, 2);
      sViewsWithIds.put(2131361979, 3);
      sViewsWithIds.put(2131362687, 4);
      sViewsWithIds.put(2131362517, 5);
      sViewsWithIds.put(2131362763, 6);
      sViewsWithIds.put(2131362116, 7);
      sViewsWithIds.put(2131361978, 8);
      sViewsWithIds.put(2131362688, 9);
      sViewsWithIds.put(2131362518, 10);
   }

   public AdjustPanelBinding(View root) {
      this(root, slots(root));
   }

   /**
    * Casting every slot checks the layout's view types up front, so a slot holding a view of
    * another type throws ClassCastException before any constructor body runs.
    */
   private static Object[] slots(View root) {
      Object[] views = ViewDataBinding.mapBindings(root, 11, sViewsWithIds);
      RecyclerView firstList = (RecyclerView)views[8];
      TextView firstLabel = (TextView)views[3];
      RecyclerView secondList = (RecyclerView)views[7];
      TextView secondLabel = (TextView)views[2];
      TextView thirdLabel = (TextView)views[1];
      TextView fourthLabel = (TextView)views[5];
      SeekBar firstSeekBar = (SeekBar)views[10];
      TextView fifthLabel = (TextView)views[4];
      SeekBar secondSeekBar = (SeekBar)views[9];
      LinearLayout layout = (LinearLayout)views[6];
      return views;
   }

   private AdjustPanelBinding(View root, Object[] views) {
      // Slot order differs from the super parameter order (slot 8 is the first list, slot 10 the
      // first seek bar), so a layout change means updating both this call and slots().
      this(root, views, (RecyclerView)views[8], (TextView)views[3], (RecyclerView)views[7], (TextView)views[2], (TextView)views[1], (TextView)views[5], (SeekBar)views[10], (TextView)views[4], (SeekBar)views[9]);
   }

   private AdjustPanelBinding(View root, Object[] views, RecyclerView firstList, TextView firstLabel, RecyclerView secondList, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, SeekBar firstSeekBar, TextView fifthLabel, SeekBar secondSeekBar) {
      super(root, firstList, firstLabel, secondList, secondLabel, thirdLabel, fourthLabel, firstSeekBar, fifthLabel, secondSeekBar);
      // With every bit set, any c() call made while i(root) runs returns true.
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.i(root);
      synchronized (this) {
         // After construction, c() reports work pending until b() runs.
         this.mDirtyFlags = 2L;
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
      boolean handled = false;
      // Only local id 0 is observed; any other id is reported as not handled.
      if (localFieldId != 0) {
         return false;
      }
      FilterOption option = (FilterOption)sender;
      // Only field 0 sets bit 0 (value 1); every other field id leaves the mask unchanged and
      // returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            handled = true;
         }
      }
      return handled;
   }
}

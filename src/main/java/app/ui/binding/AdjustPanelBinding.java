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

/**
 * Watches one FilterOption as local field 0 but binds nothing from it. executeBindings() only clears the flags,
 * so a change just makes hasPendingBindings() true until the next executeBindings().
 */
public final class AdjustPanelBinding extends EffectPanelBinding {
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
      // 11 covers slots 0–10. The base takes its lists from slots 8 and 7 and its seek bars from
      // slots 10 and 9.
      this(root, ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
   }

   private AdjustPanelBinding(View root, Object[] views) {
      super(root, (RecyclerView)views[8], (TextView)views[3], (RecyclerView)views[7], (TextView)views[2], (TextView)views[1], (TextView)views[5], (SeekBar)views[10], (TextView)views[4], (SeekBar)views[9]);
      LinearLayout layout = (LinearLayout)views[6];
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      synchronized (this) {
         // 2 is the initial bit; onFieldChange() uses bit 1 for the option's fieldId 0.
         this.mDirtyFlags = 2L;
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
      boolean handled = false;
      if (localFieldId != 0) {
         return false;
      }
      FilterOption option = (FilterOption)sender;
      // Only fieldId 0 marks the binding dirty; every other field returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            handled = true;
         }
      }
      return handled;
   }
}

/*
 * Maps a nine-slot item layout onto DuplicatePhotosBinding. The root LinearLayout in slot 0
 * becomes itemLayout, and the other eight slots, found by the ids in sViewsWithIds, fill the
 * remaining constructor parameters. No field changes are observed. mDirtyFlags is -1 during
 * construction and 1 after it; b() clears it and c() tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectableItemBinding extends DuplicatePhotosBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Eight view ids map to slots 1 through 8.
      sViewsWithIds.put(2131362768, 1);
      sViewsWithIds.put(2131361912, 2);
      sViewsWithIds.put(2131362642, 3);
      sViewsWithIds.put(2131362022, 4);
      sViewsWithIds.put(2131361962, 5);
      sViewsWithIds.put(2131362595, 6);
      sViewsWithIds.put(2131362495, 7);
      sViewsWithIds.put(2131361998, 8);
   }

   public SelectableItemBinding(@NonNull View root) {
      this(root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
   }

   private SelectableItemBinding(View root, Object[] views) {
      // Parameter order differs from slot order (slot 0 goes fifth, slot 1 last), so keep this
      // call and sViewsWithIds in step when the layout changes.
      super(root, (ImageView)views[2], (CheckBox)views[5], (FrameLayout)views[8], (ImageView)views[4], (LinearLayout)views[0], (TextView)views[7], (RecyclerView)views[6], (TextView)views[3], (LinearLayout)views[1]);
      // itemLayout is the root from slot 0, so this clears the root's tag.
      this.itemLayout.setTag((Object)null);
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

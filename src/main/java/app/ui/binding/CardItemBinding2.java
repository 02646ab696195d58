/*
 * Binds a card list item to one FilterOption held by ItemBinding as item. The item's title goes to
 * dateText and its subtitle to nameText, each refreshed only when its dirty bits are set. Bits: 1
 * marks a field 0 change, 2 field 6 (title), 4 field 5 (subtitle) and 8 the initial pass set by
 * the constructor. onFieldChange sets the bits; b() snapshots and clears them, then writes the
 * texts through AdsUtils.setTextIfChanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.model.FilterOption;
import app.ads.AdsUtils;

public final class CardItemBinding2 extends ItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bitmask of pending updates, read and written only inside synchronized blocks.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362754, 3);
      sViewsWithIds.put(2131362114, 4);
      sViewsWithIds.put(2131362811, 5);
      sViewsWithIds.put(2131362113, 6);
   }

   public CardItemBinding2(View root) {
      this(root, slots(root));
   }

   private static Object[] slots(View root) {
      Object[] views = ViewDataBinding.mapBindings(root, 7, sViewsWithIds);
      TextView detailText = (TextView)views[6];
      ImageView detailImage = (ImageView)views[4];
      RelativeLayout layout = (RelativeLayout)views[0];
      TextView nameView = (TextView)views[2];
      CardView cardView = (CardView)views[3];
      return views;
   }

   private CardItemBinding2(View root, Object[] views) {
      this(root, views, (TextView)views[6], (ImageView)views[4], (RelativeLayout)views[0], (TextView)views[2]);
   }

   private CardItemBinding2(View root, Object[] views, TextView detailText, ImageView detailImage, RelativeLayout layout, TextView nameView) {
      // Slots 3 to 6 come from the ids in sViewsWithIds; slots 0 to 2, including the root in slot
      // 0, are passed by position.
      super(root, detailText, detailImage, layout, nameView, (TextView)views[1], (ImageView)views[5]);
      this.mDirtyFlags = -1L;
      this.container.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.i(root);
      synchronized (this) {
         // Value 8 falls in masks 15, 11 and 13, so the first pass writes both texts.
         this.mDirtyFlags = 8L;
      }
      this.h();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so bits set while this pass runs wait for the next one
      // instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FilterOption item = this.item;
      String nameText = null;
      String timeText;
      // 15 covers every bit; 11 = 8|2|1 selects the title and 13 = 8|4|1 the subtitle. A null item
      // yields null for whichever text is due.
      if ((dirtyFlags & 15L) != 0L) {
         timeText = (dirtyFlags & 11L) != 0L && item != null ? item.title : null;
         if ((dirtyFlags & 13L) != 0L && item != null) {
            nameText = item.subtitle;
         }
      } else {
         timeText = null;
      }

      // Example: field 5 fires, so dirty is 4; 4 & 13 is nonzero and 4 & 11 is zero, so only
      // nameText is set, to item.subtitle.
      if ((dirtyFlags & 13L) != 0L) {
         AdsUtils.setTextIfChanged(this.nameText, nameText);
      }

      if ((dirtyFlags & 11L) != 0L) {
         AdsUtils.setTextIfChanged(this.dateText, timeText);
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
      // Only local id 0, the item, is observed.
      if (localFieldId != 0) {
         return false;
      }
      FilterOption item = (FilterOption)sender;
      // Field 0 sets bit 0, which is in both text masks; fields 6 and 5 each refresh one text; any
      // other field returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
      } else if (fieldId == 6) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
      } else {
         if (fieldId != 5) {
            return handled;
         }
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
      }
      return true;
   }
}

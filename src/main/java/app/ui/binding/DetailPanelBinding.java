/*
 * Binds a detail screen to an ItemHandler (local id 0) and a FilterOption (local id 1). The
 * setters register each observable and mark it dirty, onFieldChange turns a field change into one
 * bit of mDirtyFlags, and b() reads and clears the mask, then updates only the views whose mask
 * overlaps it. Bits: 1 handler, 2 option, 4 handler field 3, 8 handler field 6, 16 handler field
 * 5, 32 option field 6, 64 option field 5, and 128 the initial full pass. Six bound views are kept
 * as fields here; the rest go to ActivityBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FilterOption;
import app.model.ItemHandler;
import app.ads.AdsUtils;

public final class DetailPanelBinding extends ActivityBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final LinearLayout mboundView1;
   public final LinearLayout mboundView4;
   public final TextView mboundView5;
   public final TextView mboundView6;
   public final TextView title;
   public final TextView subtitle;

   static {
      sViewsWithIds.put(2131362768, 7);
      sViewsWithIds.put(2131361912, 8);
      sViewsWithIds.put(2131362654, 9);
      sViewsWithIds.put(2131361973, 10);
      sViewsWithIds.put(2131361844, 11);
      sViewsWithIds.put(2131362759, 12);
      sViewsWithIds.put(2131362595, 13);
      sViewsWithIds.put(2131361998, 14);
      sViewsWithIds.put(2131362495, 15);
      sViewsWithIds.put(2131362496, 16);
      sViewsWithIds.put(2131362499, 17);
      sViewsWithIds.put(2131362626, 18);
   }

   public DetailPanelBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 19, sViewsWithIds));
   }

   private DetailPanelBinding(View root, Object[] views) {
      // mapBindings fills 19 slots: slots 7 to 18 come from sViewsWithIds and go to the
      // superclass, while slots 0 to 6 are the root and the six views kept below.
      super(root, (ImageView)views[11], (ImageView)views[8], (ImageView)views[10], (FrameLayout)views[14], (LinearLayout)views[15], (ImageView)views[16], (TextView)views[17], (RecyclerView)views[13], (ImageView)views[18], (ImageView)views[9], (View)views[12], (RelativeLayout)views[7]);
      this.mDirtyFlags = -1L;
      ((RelativeLayout)views[0]).setTag((Object)null);
      this.mboundView1 = (LinearLayout)views[1];
      this.mboundView1.setTag((Object)null);
      this.title = (TextView)views[2];
      this.title.setTag((Object)null);
      this.subtitle = (TextView)views[3];
      this.subtitle.setTag((Object)null);
      this.mboundView4 = (LinearLayout)views[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView5 = (TextView)views[5];
      this.mboundView5.setTag((Object)null);
      this.mboundView6 = (TextView)views[6];
      this.mboundView6.setTag((Object)null);
      this.i(root);
      synchronized (this) {
         // Value 128 is part of every mask in b(), so the first pass sets all four texts and both
         // visibilities.
         this.mDirtyFlags = 128L;
      }
      this.h();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a change reported while b() runs sets fresh bits for
      // the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ItemHandler handler = this.mItemHandler;
      FilterOption option = this.mFilterOption;
      int firstVisibility = 0;
      String primaryText;
      int secondVisibility;
      String secondaryText;
      // 157 is 128|16|8|4|1, the bits that touch handler values. With only option bits set, the
      // handler values stay at their defaults but are never applied, since each setter below is
      // gated by its own mask.
      if ((dirtyFlags & 157L) != 0L) {
         // 137 = 128|8|1: a new handler, its field 6, or the first pass.
         primaryText = (dirtyFlags & 137L) != 0L && handler != null ? handler.name : null;
         // 133 = 128|4|1: a new handler, its field 3, or the first pass. A null handler counts as
         // not in selection mode.
         long visibilityFlags = dirtyFlags & 133L;
         if (visibilityFlags != 0L) {
            boolean expanded;
            if (handler != null) {
               expanded = handler.selectionMode;
            } else {
               expanded = false;
            }

            if (visibilityFlags != 0L) {
               // Adds bits only to the local copy; mDirtyFlags itself is unchanged.
               dirtyFlags |= expanded ? 2560L : 1280L;
            }

            // the first row is hidden while expanded, the second one only shows then
            int hiddenWhenExpanded = expanded ? 8 : 0;
            if (!expanded) {
               firstVisibility = 8;
            }
            // Trace: expanded true gives firstVisibility 8 (View.GONE) and secondVisibility 0
            // (View.VISIBLE); expanded false gives 0 and 8.
            secondVisibility = firstVisibility;
            firstVisibility = hiddenWhenExpanded;
         } else {
            // Without a bit from mask 133 the visibility values are never applied, since the
            // setters below test the same mask.
            secondVisibility = 0;
         }
         // 145 = 128|16|1: handler field 5, a new handler or the first pass refreshes the date.
         secondaryText = (dirtyFlags & 145L) != 0L && handler != null ? handler.date : null;
      } else {
         secondVisibility = 0;
         secondaryText = null;
         primaryText = null;
      }

      String titleText;
      String subtitleText;
      // 226 = 128|64|32|2; 162 adds option field 6 for the title and 194 option field 5 for the
      // subtitle. Example: option field 5 fires, dirty is 64, so only the subtitle is read and
      // set.
      if ((dirtyFlags & 226L) != 0L) {
         titleText = (dirtyFlags & 162L) != 0L && option != null ? option.title : null;
         subtitleText = (dirtyFlags & 194L) != 0L && option != null ? option.subtitle : null;
      } else {
         subtitleText = null;
         titleText = null;
      }

      // Both rows are set together because they derive from the same flag.
      if ((dirtyFlags & 133L) != 0L) {
         this.mboundView1.setVisibility(firstVisibility);
         this.mboundView4.setVisibility(secondVisibility);
      }

      if ((dirtyFlags & 162L) != 0L) {
         AdsUtils.setTextIfChanged(this.title, titleText);
      }

      if ((dirtyFlags & 194L) != 0L) {
         AdsUtils.setTextIfChanged(this.subtitle, subtitleText);
      }

      if ((dirtyFlags & 137L) != 0L) {
         AdsUtils.setTextIfChanged(this.mboundView5, primaryText);
      }

      if ((dirtyFlags & 145L) != 0L) {
         AdsUtils.setTextIfChanged(this.mboundView6, secondaryText);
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
      // Local id 1 is the FilterOption and 0 the ItemHandler; any other id is not handled.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         FilterOption option = (FilterOption)sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
         } else if (fieldId == 6) {
            synchronized (this) {
               this.mDirtyFlags |= 32L;
            }
         } else {
            // Unlisted option fields leave the mask alone and return false.
            if (fieldId != 5) {
               return handled;
            }
            synchronized (this) {
               this.mDirtyFlags |= 64L;
            }
         }
         return true;
      }

      ItemHandler handler = (ItemHandler)sender;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
      } else if (fieldId == 3) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
      } else if (fieldId == 6) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
      } else {
         // Unlisted handler fields likewise return false without marking anything.
         if (fieldId != 5) {
            return handled;
         }
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }
      }
      return true;
   }

   @Override
   public final void setItemHandler(ItemHandler itemHandler) {
      // The field is stored before notifyPropertyChanged and requestRebind, so a pass they trigger
      // reads the new handler; bit 0 makes b() refresh every handler view.
      this.updateRegistration(0, itemHandler);
      this.mItemHandler = itemHandler;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setFilterOption(FilterOption filterOption) {
      // Same order as setItemHandler, for local id 1 and bit 1 (value 2), which every option mask
      // includes.
      this.updateRegistration(1, filterOption);
      this.mFilterOption = filterOption;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(7);
      this.requestRebind();
   }
}

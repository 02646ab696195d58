package app.media.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.m0_2;

import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;

import app.ui.binding.CardItemBinding3;
import bindings.TileCardBinding;
import app.ui.binding.TitleBinding;

import util.MediaStoreUris;

import s7.D_2;
import s7.w_2;

import diff.ItemDiffCallback;

import imagedata.ImageItem;

import videodata.MediaItem;

import videolist.HeaderViewHolder;
import videolist.TileInfoJob;
import videolist.VideoTileViewHolder;

/**
 * The mode follows the constructor overload: an argument statically typed Activity selects mode 1,
 * and any other Context selects mode 0.
 */
public final class MediaAdapter extends I_2 {
  public Object pending;
  // 0: ImageItem rows with day headers, 1: MediaItem rows with text headers
  public final int mode;
  public final Context context;

  /**
   * Mode 1 later casts context to Activity when binding and recycling; only this constructor
   * guarantees that cast holds.
   */
  public MediaAdapter(Activity context) {
    super(new ItemDiffCallback(3));
    mode = 1;
    i7.h.f(context, "context");
    this.context = context;
  }

  @Override
  public final int getItemViewType(int position) {
    switch(mode) {
      case 0:
        // An epochDay of 0 marks an image cell (type 2); any other value is a date header (type
        // 1).
        return ((ImageItem) b(position)).epochDay == 0L ? 2 : 1;
      default:
        // An empty header marks a tile (type 2); a non-empty one is shown as header text.
        return ((MediaItem) b(position)).header.length() == 0 ? 2 : 1;
    }
  }

  @Override
  public final void onBindViewHolder(m0_2 holder, int position) {
    switch(mode) {
      case 0:
        i7.h.f(holder, "holder");
        if (holder.getItemViewType() == 1) {
          DateViewHolder dateHolder = (DateViewHolder) holder;
          // epoch day converted to milliseconds
          long hours = ((ImageItem) dateHolder.adapter.b(position)).epochDay * 24;
          long minutesPerHour = 60;
          // The same 60 serves as minutes per hour and seconds per minute: epochDay 2 gives
          // 2*24*3600*1000 = 172,800,000 ms.
          String text = MediaStoreUris.dateFormat.format(Long.valueOf(hours * minutesPerHour * minutesPerHour * 1000));
          dateHolder.binding.titleView.setText(text);
        } else {
          ImageViewHolder imageHolder = (ImageViewHolder) holder;
          MediaAdapter adapter = imageHolder.adapter;
          ImageItem item = (ImageItem) adapter.b(position);
          Context context = adapter.context;
          j_2 request = (j_2) com.bumptech.glide.b_2.d(context).o(item.source).e(v1.j_2.b);
          CardItemBinding3 binding = imageHolder.binding;
          request.C(binding.badgeView);
          // Visibility is set on every bind (0 visible, 8 gone), so a recycled view never keeps
          // the last item's state.
          int visibility = item.selected ? 0 : 8;
          binding.iconView.setVisibility(visibility);
          // The string resource takes width then height as its two format arguments.
          String text = context.getString(2131951817, Integer.valueOf(item.width), Integer.valueOf(item.height));
          binding.label.setText(text);
          w_2.m(w_2.a(D_2.b), null, new LabelLoadJob(item, imageHolder, null), 3);
        }
        return;
      default:
        i7.h.f(holder, "holder");
        if (holder.getItemViewType() == 1) {
          HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
          itemHolder.binding.titleView.setText(((MediaItem) itemHolder.adapter.b(position)).header);
        } else {
          VideoTileViewHolder tileHolder = (VideoTileViewHolder) holder;
          MediaAdapter adapter = tileHolder.adapter;
          MediaItem item = (MediaItem) adapter.b(position);
          // Unlike mode 0, the context is cast to Activity here.
          j_2 request = (j_2) com.bumptech.glide.b_2.d((Activity) adapter.context).o(item.source).e(v1.j_2.b);
          TileCardBinding binding = tileHolder.binding;
          request.C(binding.imageView);
          int visibility = item.selected ? 0 : 8;
          binding.iconView.setVisibility(visibility);
          w_2.m(w_2.a(D_2.b), null, new TileInfoJob(item, tileHolder, null), 3);
        }
        return;
    }
  }

  @Override
  public final m0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    int currentMode = mode;
    i7.h.f(parent, "parent");
    switch(currentMode) {
      case 0:
        {
          m0_2 holder;
          // View type 1 gets the title layout and anything else gets the card layout; the casts on
          // bind assume these exact pairs.
          if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutVersion = TitleBinding.layoutVersion;
            TitleBinding titleBinding = (TitleBinding) androidx.databinding.c_2.b(inflater, 2131558545, parent, false);
            i7.h.e(titleBinding, "inflate(...)");
            holder = new DateViewHolder(this, titleBinding);
          } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int dataFlagCount = CardItemBinding3.dataFlagCount;
            CardItemBinding3 cardBinding = (CardItemBinding3) androidx.databinding.c_2.b(inflater, 2131558537, parent, false);
            i7.h.e(cardBinding, "inflate(...)");
            holder = new ImageViewHolder(this, cardBinding);
          }
          return holder;
        }
      default:
        {
          m0_2 holder;
          if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutVersion = TitleBinding.layoutVersion;
            TitleBinding titleBinding = (TitleBinding) androidx.databinding.c_2.b(inflater, 2131558545, parent, false);
            i7.h.e(titleBinding, "inflate(...)");
            holder = new HeaderViewHolder(this, titleBinding);
          } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int flagCount = TileCardBinding.flagCount;
            TileCardBinding binding = (TileCardBinding) androidx.databinding.c_2.b(inflater, 2131558547, parent, false);
            i7.h.e(binding, "inflate(...)");
            holder = new VideoTileViewHolder(this, binding);
          }
          return holder;
        }
    }
  }

  @Override
  public final void onViewRecycled(m0_2 holder) {
    switch(mode) {
      case 0:
        {
          i7.h.f(holder, "holder");
          ImageViewHolder imageHolder;
          // Header holders have no image target, so only image cells reach the Glide call below.
          if (holder instanceof ImageViewHolder) {
            imageHolder = (ImageViewHolder) holder;
          } else {
            imageHolder = null;
          }
          if (imageHolder != null) {
            m_2 requestManager = com.bumptech.glide.b_2.d(context);
            ImageView badge = imageHolder.binding.badgeView;
            requestManager.getClass();
            requestManager.k(new k_2(badge));
          }
          return;
        }
      default:
        {
          i7.h.f(holder, "holder");
          VideoTileViewHolder tileHolder;
          if (holder instanceof VideoTileViewHolder) {
            tileHolder = (VideoTileViewHolder) holder;
          } else {
            tileHolder = null;
          }
          // Only tile holders are handled; header rows pass through untouched.
          if (tileHolder != null) {
            m_2 requestManager = com.bumptech.glide.b_2.d((Activity) context);
            ImageView imageView = tileHolder.binding.imageView;
            requestManager.getClass();
            requestManager.k(new k_2(imageView));
          }
          return;
        }
    }
  }

  /**
   * Any non-Activity Context lands here, giving mode 0 and ItemDiffCallback(0).
   */
  public MediaAdapter(Context context) {
    super(new ItemDiffCallback(0));
    mode = 0;
    i7.h.f(context, "context");
    this.context = context;
  }
}

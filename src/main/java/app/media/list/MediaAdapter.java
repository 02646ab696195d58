/*
 * Feeds a RecyclerView of media in which header rows sit between groups of cells, and each list
 * element decides its own row type. In mode 0, an ImageItem with a nonzero date becomes a date
 * header; in mode 1, a MediaItem with nonempty header text becomes a header row. Every other
 * element is a thumbnail cell. Binding a cell loads its thumbnail through Glide with disk caching
 * off, toggles a selection icon, and launches a background coroutine given the item and holder.
 * onViewRecycled clears the Glide request of cell holders. The constructor used fixes mode for the
 * adapter's life.
 */
package app.media.list;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding.CardItemBinding3;
import bindings.TileCardBinding;
import app.ui.binding.TitleBinding;

import app.store.MediaStoreUris;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import diff.ItemDiffCallback;

import app.imagecompress.ImageItem;

import app.compressor.model.MediaItem;

import videolist.HeaderViewHolder;
import videolist.TileInfoJob;
import videolist.VideoTileViewHolder;

public final class MediaAdapter extends ListAdapter {
  public Object pending;
  // 0: ImageItem rows with day headers, 1: MediaItem rows with text headers
  public final int mode;
  /**
   * In mode 1 this is always an Activity, which the casts in the mode-1 bind and recycle paths
   * rely on.
   */
  public final Context context;

  /**
   * Java picks this overload when the argument's static type is Activity, since it is more
   * specific than Context; a reference typed as Context reaches the mode-0 constructor instead.
   */
  public MediaAdapter(Activity context) {
    super(new ItemDiffCallback(3));
    mode = 1;
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public final int getItemViewType(int position) {
    // default covers every mode other than 0.
    switch(mode) {
      case 0:
        // An date of 0 marks an image cell (type 2); any other value is a date header (type
        // 1).
        return ((ImageItem) getItem(position)).date == 0L ? 2 : 1;
      default:
        // Header text of length zero marks a tile (type 2); any other text makes the row a header
        // (type 1).
        return ((MediaItem) getItem(position)).header.length() == 0 ? 2 : 1;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch(mode) {
      case 0:
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.getItemViewType() == 1) {
          DateViewHolder dateHolder = (DateViewHolder) holder;
          // epoch day converted to milliseconds
          long hours = ((ImageItem) dateHolder.adapter.getItem(position)).date * 24;
          long minutesPerHour = 60;
          // The same 60 serves as minutes per hour and seconds per minute: date 2 gives
          // 2*24*3600*1000 = 172,800,000 ms.
          String text = MediaStoreUris.DATE_FORMAT.format(Long.valueOf(hours * minutesPerHour * minutesPerHour * 1000));
          dateHolder.binding.titleView.setText(text);
        } else {
          ImageViewHolder imageHolder = (ImageViewHolder) holder;
          MediaAdapter adapter = imageHolder.adapter;
          ImageItem item = (ImageItem) adapter.getItem(position);
          Context context = adapter.context;
          // DiskCacheStrategy.NONE writes neither the source nor the decoded result to Glide's
          // disk cache, so a rebind after memory eviction reads item.path again.
          RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.path).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
          CardItemBinding3 binding = imageHolder.binding;
          request.into(binding.badgeView);
          // 0 is View.VISIBLE and 8 is View.GONE, so the icon appears only on selected items.
          int visibility = item.selected ? 0 : 8;
          binding.iconView.setVisibility(visibility);
          // The label's string resource takes width and height as two format arguments.
          String text = context.getString(2131951817, Integer.valueOf(item.width), Integer.valueOf(item.height));
          binding.label.setText(text);
          // Each bind launches a new coroutine in its own scope on the IO dispatcher with default
          // start, so it begins at once and runs apart from this call; it receives the holder so
          // it can reach that holder's views.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabelLoadJob(item, imageHolder, null));
        }
        return;
      default:
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.getItemViewType() == 1) {
          HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
          // Header rows show the element's header text unchanged.
          itemHolder.binding.titleView.setText(((MediaItem) itemHolder.adapter.getItem(position)).header);
        } else {
          VideoTileViewHolder tileHolder = (VideoTileViewHolder) holder;
          MediaAdapter adapter = tileHolder.adapter;
          MediaItem item = (MediaItem) adapter.getItem(position);
          // The cast to Activity holds only because mode 1 is set solely by the Activity
          // constructor.
          RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with((Activity) adapter.context).load(item.uri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
          TileCardBinding binding = tileHolder.binding;
          request.into(binding.imageView);
          int visibility = item.selected ? 0 : 8;
          binding.iconView.setVisibility(visibility);
          // As in mode 0, each bind starts its own IO coroutine, here a TileInfoJob with the item
          // and tile holder.
          BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileInfoJob(item, tileHolder, null));
        }
        return;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int currentMode = mode;
    Intrinsics.checkNotNullParameter(parent, "parent");
    switch(currentMode) {
      case 0:
        {
          RecyclerView.ViewHolder holder;
          if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutVersion = TitleBinding.layoutVersion;
            // attachToRoot is false because RecyclerView attaches the returned item view itself.
            TitleBinding titleBinding = (TitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558545, parent, false);
            Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
            holder = new DateViewHolder(this, titleBinding);
          } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int dataFlagCount = CardItemBinding3.dataFlagCount;
            CardItemBinding3 cardBinding = (CardItemBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558537, parent, false);
            Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
            holder = new ImageViewHolder(this, cardBinding);
          }
          return holder;
        }
      default:
        {
          RecyclerView.ViewHolder holder;
          if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutVersion = TitleBinding.layoutVersion;
            TitleBinding titleBinding = (TitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558545, parent, false);
            Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
            holder = new HeaderViewHolder(this, titleBinding);
          } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int flagCount = TileCardBinding.flagCount;
            // Tiles use their own layout, with an imageView target and an iconView.
            TileCardBinding binding = (TileCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558547, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new VideoTileViewHolder(this, binding);
          }
          return holder;
        }
    }
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    switch(mode) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(holder, "holder");
          ImageViewHolder imageHolder;
          // Header holders fail this instanceof and skip the clear, since they hold no Glide
          // target.
          if (holder instanceof ImageViewHolder) {
            imageHolder = (ImageViewHolder) holder;
          } else {
            imageHolder = null;
          }
          if (imageHolder != null) {
            // In mode 0 the context may be a plain Context, so no Activity cast is made here.
            RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            ImageView badge = imageHolder.binding.badgeView;
            requestManager.getClass();
            requestManager.clear(badge);
          }
          return;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(holder, "holder");
          VideoTileViewHolder tileHolder;
          if (holder instanceof VideoTileViewHolder) {
            tileHolder = (VideoTileViewHolder) holder;
          } else {
            tileHolder = null;
          }
          if (tileHolder != null) {
            RequestManager requestManager = com.bumptech.glide.Glide.with((Activity) context);
            ImageView imageView = tileHolder.binding.imageView;
            requestManager.getClass();
            requestManager.clear(imageView);
          }
          return;
        }
    }
  }

  /**
   * Used when the argument is not statically an Activity; sets mode 0 with ItemDiffCallback(0),
   * and mode 0 never casts context.
   */
  public MediaAdapter(Context context) {
    super(new ItemDiffCallback(0));
    mode = 0;
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}

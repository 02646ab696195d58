/*
 * Pager adapter that shows a list of media items as full pages. getItemViewType sorts each item
 * into still image, video or GIF, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder loads the item. Still images go to a subsampling zoom view through a MediaStore
 * content URI built from the item id, while videos and GIFs are loaded from their file path by
 * Glide. activity and items must be set before the pager asks for views, and items must hold only
 * MediaItem objects.
 */
package app.gallery.pager;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLayoutBinding;
import app.ui.binding.PreviewBinding;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.store.MediaStoreUris;
import app.media.MediaItem;
import ui.CallbackHolder;

import java.util.ArrayList;

public final class MediaPagerAdapter extends RecyclerView.Adapter {
   public PagerActivity activity;
   public ArrayList items;
   public CallbackHolder itemListener;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   // 1: still image, 2: video, 3: gif
   @Override
   public final int getItemViewType(int position) {
      int viewType;
      // Any mediaType other than 1 counts as video; for type 1 the extension check ignores case,
      // so a path ending in ".GIF" is still a GIF.
      if(((MediaItem)this.items.get(position)).mediaType == 1) {
         if(((MediaItem)this.items.get(position)).path.toLowerCase().endsWith(".gif")) {
            viewType = 3;
         } else {
            viewType = 1;
         }
      } else {
         viewType = 2;
      }

      return viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder instanceof ZoomImageHolder) {
         ZoomImageHolder zoomHolder = (ZoomImageHolder)holder;
         MediaItem item = (MediaItem)this.items.get(position);
         Uri uri;
         // Zoom holders are created only for view type 1, which requires mediaType 1.
         if(item.mediaType == 1) {
            uri = MediaStoreUris.IMAGE_URI;
         } else {
            uri = MediaStoreUris.VIDEO_URI;
         }

         // The item id becomes the last path segment of the collection URI.
         uri = ContentUris.withAppendedId(uri, item.id);
         zoomHolder.binding.previewView.setImage(ImageSource.uri(uri));
         // A new listener is attached on every bind, replacing the one left from the view's
         // previous item.
         zoomHolder.binding.previewView.setOnImageEventListener(new ImageEventListener(zoomHolder));
      } else {
         // With no disk caching, each bind decodes again from the file path.
         DiskCacheStrategy requestOptions = DiskCacheStrategy.NONE;
         // The application context keeps these Glide requests from being tied to the activity's
         // lifecycle.
         Context context = this.activity;
         if(holder instanceof VideoItemHolder) {
            VideoItemHolder videoHolder = (VideoItemHolder)holder;
            MediaItem item = (MediaItem)this.items.get(position);
            Glide.with(context.getApplicationContext()).load(item.path).diskCacheStrategy(requestOptions).placeholder(2131231308).into(videoHolder.binding.iconView);
         } else {
            // Every holder that is neither zoom nor video was built by the last branch of
            // onCreateViewHolder and is a PlaceholderHolder.
            PlaceholderHolder placeholderHolder = (PlaceholderHolder)holder;
            MediaItem item = (MediaItem)this.items.get(position);
            Glide.with(context.getApplicationContext()).load(item.path).diskCacheStrategy(requestOptions).placeholder(2131231307).into(placeholderHolder.binding.iconView);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      PreviewBinding previewBinding;
      if(viewType == 1) {
         previewBinding = (PreviewBinding)DataBindingUtil.inflate(LayoutInflater.from(this.activity), 2131558535, parent, false);
         return new ZoomImageHolder(this, previewBinding);
      } else if(viewType == 2) {
         ImageLayoutBinding videoBinding = (ImageLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.activity), 2131558536, parent, false);
         return new VideoItemHolder(this, videoBinding);
      } else {
         ImageLayoutBinding gifBinding = (ImageLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.activity), 2131558536, parent, false);
         PlaceholderHolder placeholderHolder = new PlaceholderHolder(gifBinding.e);
         placeholderHolder.binding = gifBinding;
         // 8 is View.GONE, so on GIF pages the thumbnail view is hidden and takes no space.
         placeholderHolder.binding.thumbnailView.setVisibility(8);
         return placeholderHolder;
      }
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
   }
}

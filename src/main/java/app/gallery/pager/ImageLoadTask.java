/*
 * UI-thread step that MediaQueryTask's default variant posts for an album cell. It sets the
 * thumbnail view's visibility and starts a Glide load of the bucket's path with the given
 * placeholder. It then binds a FilterOption titled with the bucket name and captioned with its
 * count.
 */
package app.gallery.pager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.duplicate.adapter.FontAdapter;
import app.model.FilterOption;
import model.BucketInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoadTask implements Runnable {
    public final AlbumHolder holder;
    public final BucketInfo item;
    public final FontAdapter owner;
    public final int visibility;
    public final int placeholderRes;
    public final String caption;

    public ImageLoadTask(FontAdapter fontAdapter, AlbumHolder albumHolder, int visibility, BucketInfo bucketInfo, int placeholderRes, String caption) {
        this.owner = fontAdapter;
        this.holder = albumHolder;
        this.visibility = visibility;
        this.item = bucketInfo;
        this.placeholderRes = placeholderRes;
        this.caption = caption;
    }

    @Override
    public final void run() {
        FontAdapter fontAdapter = this.owner;
        fontAdapter.getClass();
        AlbumHolder albumHolder = this.holder;
        // Visibility is set before the load starts, so if the load fails, its listener can still
        // hide the view afterwards.
        albumHolder.binding.thumbnail.setVisibility(this.visibility);
        RequestManager requestManager = Glide.with(fontAdapter.context.getApplicationContext());
        BucketInfo bucketInfo = this.item;
        // Disk caching is off, so each bind decodes the file again. Listener variant 0 hides the
        // thumbnail view when this load fails.
        RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(bucketInfo.path).diskCacheStrategy(DiskCacheStrategy.NONE)).centerCrop()).placeholder(this.placeholderRes)).listener(new ImageRequestListener(albumHolder, 0));
        requestBuilder.into(albumHolder.binding.gridItem);
        FilterOption option = new FilterOption();
        option.setTitle(bucketInfo.name);
        option.setSubtitle(this.caption);
        albumHolder.binding.bind(option);
    }
}

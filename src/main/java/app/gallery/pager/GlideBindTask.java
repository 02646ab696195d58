/*
 * UI-thread step that MediaQueryTask variant 0 posts after its media query. It loads the chosen
 * model, either a file path or a drawable resource id, into the album cell's image. It then sets
 * the thumbnail view's visibility and binds a FilterOption with a fixed string-resource title and
 * the given caption.
 */
package app.gallery.pager;

import android.graphics.drawable.Drawable;

import app.duplicate.adapter.FontAdapter;
import app.ui.binding.GridItemBinding2;
import app.model.FilterOption;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class GlideBindTask implements Runnable {
    public final AlbumHolder holder;
    public final Object model;
    public final FontAdapter owner;
    public final int visibility;
    public final String caption;

    public GlideBindTask(FontAdapter fontAdapter, Object model, AlbumHolder albumHolder, int visibility, String caption) {
        this.owner = fontAdapter;
        this.model = model;
        this.holder = albumHolder;
        this.visibility = visibility;
        this.caption = caption;
    }

    @Override
    public final void run() {
        FontAdapter fontAdapter = this.owner;
        // Glide is given the application context, so the request follows the app's lifecycle
        // rather than the activity's.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(fontAdapter.context.getApplicationContext()).as(Drawable.class).load(this.model).centerCrop();
        AlbumHolder albumHolder = this.holder;
        requestBuilder.into(albumHolder.binding.gridItem);
        GridItemBinding2 gridItemBinding = albumHolder.binding;
        gridItemBinding.thumbnail.setVisibility(this.visibility);
        FilterOption option = new FilterOption();
        option.setTitle(fontAdapter.context.getResources().getString(2131951653));
        option.setSubtitle(this.caption);
        gridItemBinding.bind(option);
    }
}

/*
 * Glide listener shared by three holder kinds, chosen by variant: 0 for AlbumHolder, 1 for
 * FolderHolder and any other value for MediaHolder. On a failed load it hides one view of that
 * holder; on success it changes nothing visible.
 */
package app.gallery.pager;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestListener implements RequestListener {
    public final int variant;
    public final RecyclerView.ViewHolder target;

    public ImageRequestListener(RecyclerView.ViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.target = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // The variant must match the holder's class, because each case casts the stored holder to
        // a fixed type and a mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((AlbumHolder) this.target).binding.thumbnail.setVisibility(8);
                // Returning false lets Glide go on with its own failure handling on the target.
                return false;
            case 1:
                ((FolderHolder) this.target).binding.checkIcon.setVisibility(8);
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                ((MediaHolder) this.target).binding.badgeView.setVisibility(8);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                Drawable drawable = (Drawable) resource;
                // Returning false lets Glide set the loaded resource on the target as usual.
                return false;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                return false;
            default:
                Drawable drawable3 = (Drawable) resource;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
        }
    }
}

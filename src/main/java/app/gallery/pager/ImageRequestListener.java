package app.gallery.pager;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * variant selects the holder type: 0 is AlbumHolder, 1 is FolderHolder, anything else is
 * MediaHolder. A mismatched holder throws ClassCastException.
 */
public final class ImageRequestListener implements K1.f_2 {
    public final int variant;
    public final RecyclerView.ViewHolder target;

    public ImageRequestListener(RecyclerView.ViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.target = viewHolder;
    }

    /**
     * Receives the load exception and hides (View.GONE) one indicator view of the holder.
     */
    @Override
    public final void b(v1.s_2 exception, L1.f_2 target) {
        switch (this.variant) {
            case 0:
                ((AlbumHolder) this.target).binding.thumbnail.setVisibility(8);
                return;
            case 1:
                ((FolderHolder) this.target).binding.checkIcon.setVisibility(8);
                return;
            default:
                i7.h.f(target, "target");
                ((MediaHolder) this.target).binding.badgeView.setVisibility(8);
                return;
        }
    }

    /**
     * Changes no view in any variant; the cast throws only if resource is not a Drawable.
     */
    @Override
    public final void d(int dataSource, Object resource, Object model) {
        switch (this.variant) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                return;
            default:
                Drawable drawable3 = (Drawable) resource;
                i7.h.f(model, "model");
                com.mbridge.msdk.dycreator.baseview.a_2.l(dataSource, "dataSource");
                return;
        }
    }
}

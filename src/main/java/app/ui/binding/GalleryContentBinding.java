/*
 * Abstract holder for the six views of a gallery screen, filled once by the constructor with views
 * that a subclass such as GalleryScreenBinding has already resolved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryContentBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ImageView primaryImage;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ImageView secondaryImage;
    public final TextView titleView;

    /**
     * Parameter order is frame, first image, second image, layout, list, title. Subclasses pass
     * views by position, so swapping the two ImageView arguments compiles but wires each image to
     * the other field.
     */
    public GalleryContentBinding(View view, FrameLayout frameLayout, ImageView primaryImage, ImageView secondaryImage,
                                    RelativeLayout layout, RecyclerView recyclerView, TextView titleView) {
        super(view, 0, null);
        this.frameContainer = frameLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentLayout = layout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

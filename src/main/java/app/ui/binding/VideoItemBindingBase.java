/*
 * Holds the views of a video screen: three images, the root layout, an overlay layout and a
 * VideoView, each assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public abstract class VideoItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView firstImage;
    public final LinearLayout overlayLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final VideoView videoView;
    /** The toolbar and the root again, as the insets listener names them. */
    public final LinearLayout topBar;
    public final RelativeLayout bottomBar;

    public VideoItemBindingBase(View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout container, LinearLayout overlayLayout, VideoView videoView) {
        // The 1 fits VideoItemBinding, whose onFieldChange observes one field, localFieldId 0.
        super(view, 1, null);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.overlayLayout = overlayLayout;
        this.videoView = videoView;
        // topBar and bottomBar are not separate views. They point at overlayLayout and container,
        // so a change made through either name affects the same view.
        this.topBar = overlayLayout;
        this.bottomBar = container;
    }
}

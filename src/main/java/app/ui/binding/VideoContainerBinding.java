package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a container layout and a VideoView. It passes 1 up, matching the single local field
 * 0 that its subclass listens to.
 */
public abstract class VideoContainerBinding extends ViewDataBinding {
    public final RelativeLayout containerLayout;
    /** The root again, as the insets listener names it: it takes the bottom inset. */
    public final RelativeLayout bottomBar;
    public final VideoView videoView;

    public VideoContainerBinding(final View view,
            final RelativeLayout relativeLayout, final VideoView videoView) {
        super(view, 1, null);
        this.containerLayout = relativeLayout;
        this.bottomBar = relativeLayout;
        this.videoView = videoView;
    }

}

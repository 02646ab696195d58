/*
 * Receives SubsamplingScaleImageView events for a ZoomImageHolder. Its only visible effect is
 * hiding the holder's placeholder view once the full image has loaded; the error and preview
 * callbacks change nothing on screen.
 */
package app.gallery.pager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final ZoomImageHolder holder;

    public ImageEventListener(ZoomImageHolder zoomImageHolder) {
        this.holder = zoomImageHolder;
    }

    @Override
    public final void onImageLoadError(Exception exc) {
        exc.getMessage();
    }

    @Override
    public final void onImageLoaded() {
        // 8 is View.GONE, so the placeholder also stops taking layout space.
        this.holder.binding.placeholderView.setVisibility(8);
    }

    @Override
    public final void onPreviewLoadError(Exception exc) {
        exc.getMessage();
    }

    @Override
    public final void onPreviewReleased() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onTileLoadError(Exception exc) {
        exc.getMessage();
    }
}

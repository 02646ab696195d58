/*
 * View holder for a zoomable image page of MediaPagerAdapter. It is built around a
 * SubsamplingScaleImageView whose clicks go to a ClickDispatcher created with this holder and 24.
 */
package app.gallery.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.duplicate.adapter.ClickDispatcher;
import app.ui.binding.PreviewBinding;

public final class ZoomImageHolder extends RecyclerView.ViewHolder {
    public final PreviewBinding binding;
    public final MediaPagerAdapter owner;

    public ZoomImageHolder(MediaPagerAdapter mediaPagerAdapter, PreviewBinding previewBinding) {
        super(previewBinding.e);
        this.owner = mediaPagerAdapter;
        this.binding = previewBinding;
        SubsamplingScaleImageView subsamplingScaleImageView = previewBinding.previewView;
        // -1 is the library's ORIENTATION_USE_EXIF, so the image is rotated as its EXIF data says.
        subsamplingScaleImageView.setOrientation(-1);
        subsamplingScaleImageView.setOnClickListener(new ClickDispatcher(this, 24));
    }
}

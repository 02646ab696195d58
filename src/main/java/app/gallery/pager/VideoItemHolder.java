/*
 * View holder for a video page of MediaPagerAdapter. ItemClickListener variant 0 handles container
 * taps, and variant 1 handles thumbnail taps, which open the video player.
 */
package app.gallery.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLayoutBinding;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final ImageLayoutBinding binding;
    public final MediaPagerAdapter adapter;

    public VideoItemHolder(MediaPagerAdapter mediaPagerAdapter, ImageLayoutBinding imageLayoutBinding) {
        super(imageLayoutBinding.e);
        this.adapter = mediaPagerAdapter;
        this.binding = imageLayoutBinding;
        imageLayoutBinding.container.setOnClickListener(new ItemClickListener(this, 0));
        imageLayoutBinding.thumbnailView.setOnClickListener(new ItemClickListener(this, 1));
    }
}

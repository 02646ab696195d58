package app.media.list;

import D4.ClickHandler;

import androidx.recyclerview.widget.m0_2;

import app.ui.binding.ShapedCardBinding;

/**
 * Item row for FolderAdapter mode 0, which binds CompressedImage entries into it; only the icon
 * view is clickable.
 */
public final class VideoViewHolder extends m0_2 {
  public final FolderAdapter folder;
  public final ShapedCardBinding binding;

  public VideoViewHolder(FolderAdapter folder, ShapedCardBinding binding) {
    super(binding.e);
    this.folder = folder;
    this.binding = binding;
    ClickHandler clickHandler = new ClickHandler(3, folder, this);
    binding.iconView.setOnClickListener(clickHandler);
  }
}

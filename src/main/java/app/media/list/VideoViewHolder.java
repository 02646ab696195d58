/*
 * Holds one card row that FolderAdapter uses for image results in mode 0; only taps on
 * binding.iconView go to a ClickHandler built with code 3, the folder adapter and this holder.
 */
package app.media.list;

import D4.ClickHandler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapedCardBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
  public final FolderAdapter folder;
  public final ShapedCardBinding binding;

  public VideoViewHolder(FolderAdapter folder, ShapedCardBinding binding) {
    super(binding.getRoot());
    this.folder = folder;
    this.binding = binding;
    // The handler is built once per holder and keeps this holder, so it can find the card's
    // current position when tapped.
    ClickHandler clickHandler = new ClickHandler(3, folder, this);
    binding.iconView.setOnClickListener(clickHandler);
  }
}

/*
 * Holds one image cell for MediaAdapter in mode 0 and routes taps on the whole cell to a
 * ClickHandler built with code 2, the adapter and this holder.
 */
package app.media.list;

import D4.ClickHandler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding3;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
  public final MediaAdapter adapter;
  public final CardItemBinding3 binding;

  public ImageViewHolder(MediaAdapter adapter, CardItemBinding3 binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
    View view = binding.getRoot();
    // The listener is set once per holder, not per bind, so it must find the current item through
    // the holder rather than through a captured position.
    view.setOnClickListener(new ClickHandler(2, adapter, this));
  }
}

/*
 * Pairs a picker cell's card binding with its media adapter and makes the whole cell clickable
 * when the holder is created.
 */
package videolist;

import androidx.recyclerview.widget.RecyclerView;

import D4.ClickHandler;
import app.media.list.MediaAdapter;
import bindings.TileCardBinding;

/** Video cell of the video picker; a tap toggles its selection. */
public final class VideoTileViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final TileCardBinding binding;

    public VideoTileViewHolder(MediaAdapter adapter, TileCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // The handler goes on the root, not a child view, so a tap anywhere on the cell reaches
        // it; it is set once per holder, not per bind.
        binding.getRoot().setOnClickListener(new ClickHandler(5, adapter, this));
    }
}

/*
 * Keeps one compressed-video row's card binding and its folder adapter, and wires the row's icon
 * to a click handler as soon as the holder is built.
 */
package videolist;

import androidx.recyclerview.widget.RecyclerView;

import D4.ClickHandler;
import app.media.list.FolderAdapter;
import app.ui.binding.ShapedCardBinding;

/** Row of one compressed video; its icon opens the compare screen. */
public final class CompressedVideoViewHolder extends RecyclerView.ViewHolder {
    public final FolderAdapter folder;
    public final ShapedCardBinding binding;

    public CompressedVideoViewHolder(FolderAdapter folder, ShapedCardBinding binding) {
        super(binding.getRoot());
        this.folder = folder;
        this.binding = binding;
        // The listener is set once here rather than on each bind, so a recycled holder keeps the
        // same handler, tied to this holder instance and its adapter.
        binding.iconView.setOnClickListener(new ClickHandler(6, folder, this));
    }
}

/*
 * Pairs a header row's title binding with the picker adapter that created it; unlike the tile and
 * compressed rows, it sets no listener.
 */
package videolist;

import androidx.recyclerview.widget.RecyclerView;

import app.media.list.MediaAdapter;
import app.ui.binding.TitleBinding;

/** Date header row of the video picker. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final TitleBinding binding;

    /**
     * The root view of the binding becomes the row's item view.
     */
    public HeaderViewHolder(MediaAdapter adapter, TitleBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holds the binding of a sticker cell for a mode-0 MultiTypeAdapter, and sends clicks on the
 * cell's container to a ClickDispatcher tagged with code 6.
 */
package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GridItemBinding4;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final GridItemBinding4 binding;

    public StickerViewHolder(MultiTypeAdapter adapter, GridItemBinding4 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.container.setOnClickListener(new ClickDispatcher(this, 6));
    }
}

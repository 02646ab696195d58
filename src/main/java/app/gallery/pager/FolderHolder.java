/*
 * View holder for one list row. It keeps its binding and the owning MultiTypeAdapter so that
 * ListItemUpdateTask and ImageRequestListener variant 1 can update the row.
 */
package app.gallery.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.duplicate.adapter.ClickDispatcher;
import app.duplicate.adapter.MultiTypeAdapter;
import app.ui.binding.ItemBinding;

public final class FolderHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final MultiTypeAdapter owner;

    public FolderHolder(MultiTypeAdapter multiTypeAdapter, ItemBinding itemBinding) {
        super(itemBinding.e);
        this.owner = multiTypeAdapter;
        this.binding = itemBinding;
        // The three text views are set selected so that they can scroll when their layout uses
        // marquee ellipsizing.
        itemBinding.dateText.setSelected(true);
        itemBinding.nameText.setSelected(true);
        itemBinding.container.setOnClickListener(new ClickDispatcher(this, 23));
        itemBinding.titleText.setSelected(true);
    }
}

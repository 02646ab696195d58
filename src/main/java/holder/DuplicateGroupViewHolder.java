package holder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import D4.ClickHandler;
import app.duplicate.adapter.MultiTypeAdapter;
import bindings.GroupViewBinding;
import model.ImageItem;

/** Row of one duplicate group; its checkbox cycles the group's selection. */
public final class DuplicateGroupViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final GroupViewBinding binding;

    public DuplicateGroupViewHolder(MultiTypeAdapter adapter, GroupViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.checkBox.setOnClickListener(new ClickHandler(12, this, adapter));
    }

    public static int countSelected(List items) {
        int count = 0;
        for (ImageItem item : (List<ImageItem>) items) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }
}

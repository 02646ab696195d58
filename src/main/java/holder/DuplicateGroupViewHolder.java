/*
 * Keeps the adapter and binding of one duplicate-group row, and when the holder is built it hands
 * the checkbox's clicks to a kind-12 click handler that receives both this holder and the adapter.
 */
package holder;

import D4.ClickHandler;
import app.duplicate.adapter.MultiTypeAdapter;
import bindings.GroupViewBinding;
import x2.SelectionHelper;

/** Row of one duplicate group; its checkbox cycles the group's selection. */
public final class DuplicateGroupViewHolder extends SelectionHelper {
    public final MultiTypeAdapter adapter;
    public final GroupViewBinding binding;

    public DuplicateGroupViewHolder(MultiTypeAdapter adapter, GroupViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.checkBox.setOnClickListener(new ClickHandler(12, this, adapter));
    }
}

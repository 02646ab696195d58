package holder;

import android.view.View;

import D4.ClickHandler;
import app.duplicate.adapter.DuplicateImageAdapter;
import app.ui.binding.DialogController;
import x2.GroupViewHolder;

/** Cell of one image in a duplicate group; a tap toggles its check. */
public final class DuplicateImageViewHolder extends GroupViewHolder {
    public final DuplicateImageAdapter adapter;
    public final DialogController binding;

    public DuplicateImageViewHolder(DuplicateImageAdapter adapter, DialogController binding) {
        super((View) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
        ((View) binding.primary).setOnClickListener(new ClickHandler(11, adapter, this));
        ((View) binding.secondary).setOnClickListener(new ClickHandler(11, adapter, this));
    }
}

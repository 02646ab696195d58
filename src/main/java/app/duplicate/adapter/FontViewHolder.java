package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderTextBinding;

/** Row holder of FontAdapter; a tap goes to ClickDispatcher 3. */
public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final FontAdapter adapter;
    public final HeaderTextBinding binding;

    public FontViewHolder(FontAdapter adapter, HeaderTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 3));
    }
}

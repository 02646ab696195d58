package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearImageBinding;

/** Row holder of ColorAdapter; a tap goes to ClickDispatcher 1. */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final LinearImageBinding binding;

    public ColorViewHolder(ColorAdapter adapter, LinearImageBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 1));
    }
}

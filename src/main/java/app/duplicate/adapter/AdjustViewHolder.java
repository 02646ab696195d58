package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconLabelBinding;

/** Row holder of OptionAdapter; a tap goes to ClickDispatcher 0. */
public final class AdjustViewHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter adapter;
    public final IconLabelBinding binding;

    public AdjustViewHolder(OptionAdapter adapter, IconLabelBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 0));
    }
}

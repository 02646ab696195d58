package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

/** Row holder of EffectAdapter; a tap goes to ClickDispatcher 2. */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final EffectAdapter adapter;
    public final CardItemBinding binding;

    public FilterViewHolder(EffectAdapter adapter, CardItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 2));
    }
}

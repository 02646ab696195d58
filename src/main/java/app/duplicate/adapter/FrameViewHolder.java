/*
 * Keeps the adapter and inflated overlay binding for one row, and sends taps on the binding's root
 * to a ClickDispatcher built around this holder with the value 4.
 */
package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageOverlayBinding;

/** Row holder of EffectAdapter; a tap goes to ClickDispatcher 4. */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final EffectAdapter adapter;
    public final ImageOverlayBinding binding;

    public FrameViewHolder(EffectAdapter adapter, ImageOverlayBinding binding) {
        // The binding's root becomes itemView, so the listener set below covers the whole row.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 4));
    }
}

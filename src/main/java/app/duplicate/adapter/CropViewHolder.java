package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBinding;

/** Row holder of DuplicateImageAdapter; a tap goes to ClickDispatcher 5. */
public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final DuplicateImageAdapter adapter;
    public final ImageLabelBinding binding;

    public CropViewHolder(DuplicateImageAdapter adapter, ImageLabelBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 5));
    }
}

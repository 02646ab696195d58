package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.utils.Utils;

import app.ui.binding.AdjustItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final AdjustItemBinding binding;

    /**
     * host must be an EditorActivity, which only the mode-1 constructor provides. The container
     * receives clicks with code 7 and a rounded background with corner value 6.0f.
     */
    public ItemViewHolder(MultiTypeAdapter adapter, AdjustItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.container.setOnClickListener(new ClickDispatcher(this, 7));
        Utils.setRoundedBackground((EditorActivity) this.adapter.host, binding.container, 6.0f);
    }
}

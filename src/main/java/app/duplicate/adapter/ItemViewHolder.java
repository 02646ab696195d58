package app.duplicate.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.utils.Utils;

import app.ui.binding.ToolItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ToolItemBinding binding;

    /**
     * host must be an EditorActivity, which only the mode-1 constructor provides. The root
     * receives clicks with code 7 and gets a sixth of the screen width.
     */
    public ItemViewHolder(MultiTypeAdapter adapter, ToolItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.rootLayout.setOnClickListener(new ClickDispatcher(this, 7));
        Utils.setWidthByDivisor((EditorActivity) this.adapter.host, binding.rootLayout, 6.0f);
    }
}

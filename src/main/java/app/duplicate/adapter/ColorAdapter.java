package app.duplicate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

import app.handler.TaskHandler;
import app.ui.binding.LinearImageBinding;

/** Colour swatches of the text panel; colorData holds the panel and the colours. */
public final class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
    public final EditorActivity context;
    public final int[] colors;
    public final TaskHandler colorData;

    public ColorAdapter(EditorActivity context, int[] colors, TaskHandler colorData) {
        this.context = context;
        this.colors = colors;
        this.colorData = colorData;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_color, parent, false);
        return new ColorViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.binding.imageView.setBackgroundColor(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}

/*
 * View holder for one album grid cell. It keeps the binding and the owning FontAdapter so that
 * GlideBindTask, ImageLoadTask and MediaQueryTask can fill its views later on the UI thread.
 */
package app.gallery.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.duplicate.adapter.ClickDispatcher;
import app.duplicate.adapter.FontAdapter;
import app.ui.binding.GridItemBinding2;

public final class AlbumHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding2 binding;
    public final FontAdapter owner;

    public AlbumHolder(FontAdapter fontAdapter, GridItemBinding2 gridItemBinding) {
        super(gridItemBinding.e);
        this.owner = fontAdapter;
        this.binding = gridItemBinding;
        // Selecting both text views lets them scroll when their layout uses marquee ellipsizing.
        gridItemBinding.subtitleView.setSelected(true);
        gridItemBinding.titleView.setSelected(true);
        gridItemBinding.container.setOnClickListener(new ClickDispatcher(this, 22));
    }
}

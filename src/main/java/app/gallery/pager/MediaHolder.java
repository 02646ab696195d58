/*
 * View holder for one media grid cell. It keeps the owning MediaAdapter and the binding, sends
 * container clicks to a ClickHandler built with 7, the adapter and this holder, and sends long
 * clicks to MediaLongClickListener.
 */
package app.gallery.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GridItemBindingBase;
import D4.ClickHandler;

public final class MediaHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final GridItemBindingBase binding;

    public MediaHolder(MediaAdapter mediaAdapter, GridItemBindingBase gridItemBindingBase) {
        super(gridItemBindingBase.e);
        this.adapter = mediaAdapter;
        this.binding = gridItemBindingBase;
        View view = gridItemBindingBase.container;
        view.setOnClickListener(new ClickHandler(7, mediaAdapter, this));
        view.setOnLongClickListener(new MediaLongClickListener(mediaAdapter, this));
    }
}

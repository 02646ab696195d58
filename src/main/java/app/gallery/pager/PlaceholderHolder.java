/*
 * View holder that wraps a plain view; its binding field starts null and can be assigned after
 * construction.
 */
package app.gallery.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLayoutBinding;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public ImageLayoutBinding binding;

    public PlaceholderHolder(View view) {
        super(view);
    }
}

/*
 * View holder for a section title row; MediaAdapter creates it for view type 1 and sets its title
 * text.
 */
package app.gallery.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinding;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public HeaderHolder(TitleBinding titleBinding) {
        super(titleBinding.e);
        this.binding = titleBinding;
    }
}

/*
 * Holds one day-header row for MediaAdapter in mode 0; the adapter's onBindViewHolder writes the
 * formatted date into binding.titleView.
 */
package app.media.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinding;

public final class DateViewHolder extends RecyclerView.ViewHolder {
  public final MediaAdapter adapter;
  public final TitleBinding binding;

  public DateViewHolder(MediaAdapter adapter, TitleBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}

package app.media.list;

import androidx.recyclerview.widget.m0_2;

import app.ui.binding.TitleBinding;

/**
 * Header row for MediaAdapter mode 0; its title is set on bind.
 */
public final class DateViewHolder extends m0_2 {
  public final MediaAdapter adapter;
  public final TitleBinding binding;

  public DateViewHolder(MediaAdapter adapter, TitleBinding binding) {
    super(binding.e);
    this.adapter = adapter;
    this.binding = binding;
  }
}

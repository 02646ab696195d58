/*
 * Holds the summary header row that FolderAdapter creates for position 0 in image mode; binding
 * exposes the title, path, size, status and progress views that the adapter fills.
 */
package app.media.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import summary.SummaryHeaderBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
  public final FolderAdapter folder;
  public final SummaryHeaderBinding binding;

  public SummaryViewHolder(FolderAdapter folder, SummaryHeaderBinding binding) {
    // The header layout's root is cast to ConstraintLayout, so the layout must keep that root
    // type.
    super((ConstraintLayout) binding.root);
    this.folder = folder;
    this.binding = binding;
  }
}

/*
 * Pairs the summary header's binding with its folder adapter; it attaches no listener and only
 * hands the binding to whoever fills it.
 */
package videolist;

import androidx.recyclerview.widget.RecyclerView;

import app.media.list.FolderAdapter;
import summary.SummaryHeaderBinding;

/** Summary header row of the video results. */
public final class VideoSummaryViewHolder extends RecyclerView.ViewHolder {
    public final FolderAdapter folder;
    public final SummaryHeaderBinding binding;

    public VideoSummaryViewHolder(FolderAdapter folder, SummaryHeaderBinding binding) {
        // This binding exposes its root as a field, where the other bindings go through getRoot().
        super(binding.root);
        this.folder = folder;
        this.binding = binding;
    }
}

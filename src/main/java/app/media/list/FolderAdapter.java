/*
 * Shows a folder of compressed results as a list where position 0 is a summary header and every
 * later position is a file card. submitList stores the list, then sums original and compressed
 * sizes into totalLength and currentLength. onBindViewHolder reads those sums for the header's
 * size labels and progress bar. mode picks the element type: mode 0 casts items to CompressedImage
 * and builds SummaryViewHolder and VideoViewHolder; any other value casts to CompressedFile and
 * builds the videolist holders. Every element, including the one at position 0, must be of the
 * mode's type, because each loop and bind casts without a check.
 */
package app.media.list;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Iterator;
import java.util.List;

import summary.SummaryHeaderBinding;

import app.ui.binding.ShapedCardBinding;

import storage.AppDirs;

import diff.ItemDiffCallback;

import model.CompressedImage;

import media.CompressedFile;

import videolist.CompressedVideoViewHolder;
import videolist.VideoSummaryViewHolder;

public final class FolderAdapter
extends ListAdapter {
    /**
     * Activity used both as Glide's lifecycle owner and for string lookups in the header.
     */
    public final Activity context;
    /**
     * Sum of compressedFile.length() over the whole submitted list, header element included;
     * recomputed on every submitList.
     */
    public long currentLength;
    public Object extra;
    // 0: compressed images, 1: compressed videos; position 0 is the summary header
    public final int mode;
    /**
     * Sum of originalFile.length() over the whole submitted list; it is the denominator of the
     * header's progress.
     */
    public long totalLength;

    public FolderAdapter(Activity activity, int mode) {
        // mode 1 passes 2 to ItemDiffCallback and every other mode passes 1. The choice reads the
        // parameter because super must run before the field is assigned.
        super(new ItemDiffCallback(mode == 1 ? 2 : 1));
        this.mode = mode;
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
    }

    @Override
    public final void submitList(List list) {
        // Any mode other than 0 takes the default block, which returns. The empty case 0 breaks
        // out to the image code after the switch, so mode 2 would be treated like mode 1.
        switch (this.mode) {
            default: {
                super.submitList(list);
                // When list is null, the totals fall back to getCurrentList() rather than failing
                // on the null.
                List currentList = list != null ? list : getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                long compressedSum = 0L;
                long originalSum = 0L;
                Iterator iterator = currentList.iterator();
                while (iterator.hasNext()) {
                    // An empty list leaves both sums at 0. Each element is cast to CompressedFile,
                    // so an element of another type throws ClassCastException here, after the list
                    // has already been submitted.
                    originalSum += ((CompressedFile)iterator.next()).originalFile.length();
                }
                this.totalLength = originalSum;
                currentList = list != null ? list : getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                iterator = currentList.iterator();
                while (iterator.hasNext()) {
                    compressedSum += ((CompressedFile)iterator.next()).compressedFile.length();
                }
                // Both totals are set only after super.submitList, so a header bound before this
                // point shows the previous totals.
                this.currentLength = compressedSum;
                return;
            }
            case 0: 
        }
        super.submitList(list);
        List currentList = list != null ? list : getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        long compressedSum = 0L;
        long originalSum = 0L;
        Iterator iterator = currentList.iterator();
        while (iterator.hasNext()) {
            originalSum += ((CompressedImage)iterator.next()).originalFile.length();
        }
        this.totalLength = originalSum;
        currentList = list != null ? list : getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        iterator = currentList.iterator();
        while (iterator.hasNext()) {
            compressedSum += ((CompressedImage)iterator.next()).compressedFile.length();
        }
        this.currentLength = compressedSum;
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                // Both modes give the same answer: position 0 is the summary header (type 1) and
                // every other position is a card (type 2). The header therefore takes the slot of
                // list element 0.
                return position == 0 ? 1 : 2;
            default:
                return position == 0 ? 1 : 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The header branch for non-image modes; the cast relies on onCreateViewHolder
                // building a VideoSummaryViewHolder for view type 1.
                if (holder.getItemViewType() == 1) {
                    VideoSummaryViewHolder summaryHolder = (VideoSummaryViewHolder)holder;
                    // The title's format argument is the list size minus the header slot, so a
                    // 5-element list shows 4.
                    SummaryHeaderBinding header = summaryHolder.binding;
                    ((MaterialTextView)header.titleView).setText((CharSequence)summaryHolder.folder.context.getString(2131952279, new Object[]{(Object)(summaryHolder.folder.getCurrentList().size() - 1)}));
                    ((MaterialTextView)header.pathView).setText((CharSequence)AppDirs.videoDir.getPath());
                    ((MaterialTextView)header.totalSizeView).setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(summaryHolder.folder.totalLength));
                    ((MaterialTextView)header.currentSizeView).setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(summaryHolder.folder.currentLength));
                    ((MaterialTextView)header.statusView).setText((CharSequence)androidx.core.content.ContextCompat.getString(summaryHolder.folder.context, 2131951726));
                    // Compressed bytes as a percentage of original bytes: 30,000 of 120,000 gives
                    // 0.25 × 100 = 25. If both totals are 0, 0.0/0.0 is NaN, and the int cast
                    // yields 0.
                    int progress = (int)((double)summaryHolder.folder.currentLength / (double)summaryHolder.folder.totalLength * 100.0);
                    ((ProgressBar)header.progressBar).setProgress(progress);
                    return;
                }
                CompressedVideoViewHolder itemHolder = (CompressedVideoViewHolder)holder;
                FolderAdapter folder = itemHolder.folder;
                ShapedCardBinding binding = itemHolder.binding;
                // Glide, bound to the Activity's lifecycle, loads the compressed file into
                // avatarView; getItem(position) is read again for each label below.
                com.bumptech.glide.Glide.with(folder.context).load(((CompressedFile)folder.getItem(position)).compressedFile).into(binding.avatarView);
                binding.subtitleView.setText((CharSequence)((CompressedFile)folder.getItem(position)).compressedFile.getName());
                // The title shows the compressed size and the caption shows the original size,
                // both through formatFileSize.
                binding.titleView.setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(((CompressedFile)folder.getItem(position)).compressedFile.length()));
                binding.captionView.setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(((CompressedFile)folder.getItem(position)).originalFile.length()));
                View videoIcon = binding.videoIcon;
                Intrinsics.checkNotNullExpressionValue((Object)videoIcon, "videoIcon");
                // 0 is View.VISIBLE, so video cards always show the video icon.
                videoIcon.setVisibility(0);
                return;
            }
            case 0: 
        }
        // Image mode (0) mirrors the video branch, with the image directory, its own string
        // resources and the CompressedImage cast.
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.getItemViewType() == 1) {
            SummaryViewHolder summaryHolder = (SummaryViewHolder)holder;
            SummaryHeaderBinding header = summaryHolder.binding;
            ((MaterialTextView)header.titleView).setText((CharSequence)summaryHolder.folder.context.getString(2131951818, new Object[]{(Object)(summaryHolder.folder.getCurrentList().size() - 1)}));
            ((MaterialTextView)header.pathView).setText((CharSequence)AppDirs.imageDir.getPath());
            ((MaterialTextView)header.totalSizeView).setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(summaryHolder.folder.totalLength));
            ((MaterialTextView)header.currentSizeView).setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(summaryHolder.folder.currentLength));
            ((MaterialTextView)header.statusView).setText((CharSequence)androidx.core.content.ContextCompat.getString(summaryHolder.folder.context, 2131951724));
            // Same percentage as the video header, e.g. 40,000 of 160,000 gives 25.
            int progress = (int)((double)summaryHolder.folder.currentLength / (double)summaryHolder.folder.totalLength * 100.0);
            ((ProgressBar)header.progressBar).setProgress(progress);
            return;
        }
        VideoViewHolder itemHolder = (VideoViewHolder)holder;
        com.bumptech.glide.Glide.with(itemHolder.folder.context).load(((CompressedImage)itemHolder.folder.getItem(position)).compressedFile).into(itemHolder.binding.avatarView);
        itemHolder.binding.subtitleView.setText((CharSequence)((CompressedImage)itemHolder.folder.getItem(position)).compressedFile.getName());
        itemHolder.binding.titleView.setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(((CompressedImage)itemHolder.folder.getItem(position)).compressedFile.length()));
        itemHolder.binding.captionView.setText((CharSequence)com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(((CompressedImage)itemHolder.folder.getItem(position)).originalFile.length()));
        View videoIcon = itemHolder.binding.videoIcon;
        Intrinsics.checkNotNullExpressionValue((Object)videoIcon, "videoIcon");
        // 8 is View.GONE; image cards hide the video icon, which the shared ShapedCardBinding
        // layout otherwise carries.
        videoIcon.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int currentMode = this.mode;
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (currentMode) {
            default: {
                // View type 1 only ever comes from position 0, so each list has a single summary
                // holder.
                if (viewType == 1) {
                    SummaryHeaderBinding header = SummaryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new VideoSummaryViewHolder(this, header);
                }
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int flagCount = ShapedCardBinding.flagCount;
                // attachToRoot is false because RecyclerView adds the item view itself; attaching
                // here would give the view two parents.
                ShapedCardBinding cardBinding = (ShapedCardBinding)androidx.databinding.DataBindingUtil.inflate(inflater, 2131558538, parent, false);
                Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
                return new CompressedVideoViewHolder(this, cardBinding);
            }
            case 0: 
        }
        // Image mode builds the same two layouts but wraps them in this package's
        // SummaryViewHolder and VideoViewHolder.
        if (viewType == 1) {
            SummaryHeaderBinding header = SummaryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new SummaryViewHolder(this, header);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flagCount = ShapedCardBinding.flagCount;
        ShapedCardBinding cardBinding = (ShapedCardBinding)androidx.databinding.DataBindingUtil.inflate(inflater, 2131558538, parent, false);
        Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
        return new VideoViewHolder(this, cardBinding);
    }
}

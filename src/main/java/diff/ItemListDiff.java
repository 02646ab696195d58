/*
 * DiffUtil.Callback over two list snapshots taken at construction. Kind 0 reads rows as MediaItem,
 * and any other kind reads them as BucketInfo. areItemsTheSame decides which rows are the same
 * entry, and DiffUtil asks areContentsTheSame only for those pairs, to decide whether to rebind.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.media.MediaItem;
import model.BucketInfo;

/**
 * Diff of two lists. Kind 0 compares MediaItem rows (same id and path, same size and name);
 * kind 1 compares BucketInfo albums (same bucket id; same name, cover path, count and size).
 */
public final class ItemListDiff extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final int kind;

    public ItemListDiff(List oldList, List newList, int kind) {
        this.oldList = oldList;
        this.newList = newList;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Any nonzero kind is handled as an album list.
        if (kind == 0) {
            MediaItem oldItem = (MediaItem) oldList.get(oldItemPosition);
            MediaItem newItem = (MediaItem) newList.get(newItemPosition);
            // Identity needs both id and path, so the same id at a new path counts as a remove
            // plus an insert.
            return oldItem.id == newItem.id && Objects.equals(oldItem.path, newItem.path);
        }
        BucketInfo oldBucket = (BucketInfo) oldList.get(oldItemPosition);
        BucketInfo newBucket = (BucketInfo) newList.get(newItemPosition);
        return Objects.equals(oldBucket.bucketId, newBucket.bucketId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (kind == 0) {
            MediaItem oldItem = (MediaItem) oldList.get(oldItemPosition);
            MediaItem newItem = (MediaItem) newList.get(newItemPosition);
            // Only size and name count as content, so a change in other fields, such as selected,
            // does not trigger a rebind through this diff.
            return oldItem.size == newItem.size && Objects.equals(oldItem.name, newItem.name);
        }
        BucketInfo oldBucket = (BucketInfo) oldList.get(oldItemPosition);
        BucketInfo newBucket = (BucketInfo) newList.get(newItemPosition);
        // A change in an album's name, cover path, item count or total size triggers a rebind of
        // that album row.
        return Objects.equals(oldBucket.name, newBucket.name) && Objects.equals(oldBucket.path, newBucket.path)
                && oldBucket.count == newBucket.count && oldBucket.totalSize == newBucket.totalSize;
    }
}

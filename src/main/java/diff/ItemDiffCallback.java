/*
 * DiffUtil item callback whose kind, fixed at construction, decides both how items are cast and
 * which fields count as identity. Kinds 1 and 2 treat identity as content; every other kind
 * compares contents with equals.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.compressor.model.MediaItem;
import app.imagecompress.ImageItem;
import media.CompressedFile;
import model.CompressedImage;

/**
 * List diffing by kind: 0 picker images (same id and day), 1 compressed images and 2 compressed
 * videos (same output file), 3 picker videos (same id and header); other kinds compare the items
 * with equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                // Both id and date must match, so a change in either makes DiffUtil treat the row
                // as removed and inserted rather than changed.
                return ((ImageItem) oldItem).id == ((ImageItem) newItem).id && ((ImageItem) oldItem).date == ((ImageItem) newItem).date;
            case 1:
                return Objects.equals(((CompressedImage) oldItem).compressedFile, ((CompressedImage) newItem).compressedFile);
            case 2:
                return Objects.equals(((CompressedFile) oldItem).compressedFile, ((CompressedFile) newItem).compressedFile);
            case 3:
                return ((MediaItem) oldItem).id == ((MediaItem) newItem).id && ((MediaItem) oldItem).header.equals(((MediaItem) newItem).header);
            default:
                // No cast here, so an unknown kind works with any item type.
                return oldItem.equals(newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // For kinds 1 and 2, an item with the same output file counts as unchanged and is not
        // rebound.
        switch (kind) {
            case 1:
            case 2:
                return areItemsTheSame(oldItem, newItem);
            default:
                return oldItem.equals(newItem);
        }
    }
}

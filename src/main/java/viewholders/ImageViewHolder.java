/*
 * Pairs the PIN pad's delete key image with its adapter and attaches the click listener once, when
 * the holder is built.
 */
package viewholders;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ads.pangle.MultiClickListener;
import com.lanbetec.albums.photo.editor.pinlockview.PinLockAdapter;

/** The delete key of the PIN pad. */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final PinLockAdapter adapter;
    public final ImageView imageView;

    public ImageViewHolder(PinLockAdapter adapter, ImageView imageView) {
        super(imageView);
        this.adapter = adapter;
        this.imageView = imageView;
        // The digit keys use the same listener class with 4; this key passes 3 and this holder.
        imageView.setOnClickListener(new MultiClickListener(this, 3));
    }
}

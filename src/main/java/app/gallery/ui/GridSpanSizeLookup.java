/*
 * Tells a GridLayoutManager how many columns each position takes: rows whose adapter view type is
 * 1 take the configured column count, and every other row takes one cell.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final Object host;

    public GridSpanSizeLookup(Object host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final int getSpanSize(final int position) {
        // Kind 0 reads host as a MediaListFragment, kind 1 as a MediaGridFragment, and anything
        // else as a BucketDataActivity. Example: with 4 columns, a view-type-1 row returns 4 and
        // fills its whole line.
        switch (this.kind) {
            case 0:
                MediaListFragment fragment = (MediaListFragment) this.host;
                return fragment.adapter.getItemViewType(position) == 1 ? fragment.bucketHelper.getFilesColumnCount() : 1;
            case 1:
                MediaGridFragment fragment2 = (MediaGridFragment) this.host;
                return fragment2.adapter.getItemViewType(position) == 1 ? fragment2.settings.getFilesColumnCount() : 1;
        }
        final BucketDataActivity activity = (BucketDataActivity) this.host;
        return activity.adapter.getItemViewType(position) == 1 ? activity.sharedPrefUtils.getFilesColumnCount() : 1;
    }
}

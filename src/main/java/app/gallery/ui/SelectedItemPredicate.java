/*
 * Tests whether the media item at a given adapter position has view type 2, using the list
 * fragment, grid fragment or bucket activity depending on kind. The test reads only viewType, not
 * the selected flag.
 */
package app.gallery.ui;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

import app.adapter.TaggedHolder;
import app.media.MediaItem;
import app.version.TypedDelegate;

import java.util.function.IntPredicate;

public final class SelectedItemPredicate implements IntPredicate {

    public final callbacks.FavoriteRepository source;

    public final int kind;

    public SelectedItemPredicate(final callbacks.FavoriteRepository source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean test(final int position) {
        // source is unwrapped by kind: 0 expects a TypedDelegate holding a MediaListFragment, 1 a
        // TaggedHolder holding a MediaGridFragment, and anything else a TypedDelegate holding a
        // BucketDataActivity. Any other pairing fails the cast.
        switch (kind) {
            case 0:
                MediaListFragment fragment = (MediaListFragment) ((TypedDelegate) source).value;
                return ((MediaItem) fragment.adapter.getCurrentList().get(position)).viewType == 2;
            case 1:
                MediaGridFragment fragment2 = (MediaGridFragment) ((TaggedHolder) source).value;
                return ((MediaItem) fragment2.adapter.getCurrentList().get(position)).viewType == 2;
            default:
                BucketDataActivity activity = (BucketDataActivity) ((TypedDelegate) source).value;
                return ((MediaItem) activity.adapter.getCurrentList().get(position)).viewType == 2;
        }
    }
}

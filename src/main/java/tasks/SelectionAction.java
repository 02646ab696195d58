/*
 * Opens the tapped item once the ad closes. The source decides how the list and activity are taken
 * from the wrapped fragment or activity.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.adapter.TaggedHolder;
import app.ads2.AdCallback;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import app.media.MediaItem;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

/**
 * Runs after the interstitial of a grid tap (source 1 videos list, 2 photos grid, 3 album screen):
 * a video from the videos list plays at once, anything else opens the pager on that item. The
 * pager's lists have no header rows, so pos counts only the media rows before the tapped one.
 */
public final class SelectionAction implements AdCallback {
    /**
     * Adapter index of the tapped row, header rows included.
     */
    public final int position;
    public final int source;
    /**
     * A TypedDelegate for sources 1 and 3 and a TaggedHolder for source 2; the casts below throw
     * if this does not match.
     */
    public final Object delegate;

    public SelectionAction(int position, int source, Object delegate) {
        this.position = position;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public void onAdClosed() {
        List list;
        Activity activity;
        // Stays empty unless the album screen supplies its bucket id.
        String bucketId = "";
        switch (source) {
            case 1: {
                MediaListFragment fragment = (MediaListFragment) ((TypedDelegate) delegate).value;
                list = fragment.adapter.getCurrentList();
                activity = fragment.requireActivity();
                break;
            }
            case 2: {
                MediaGridFragment fragment = (MediaGridFragment) ((TaggedHolder) delegate).value;
                list = fragment.adapter.getCurrentList();
                activity = fragment.requireActivity();
                break;
            }
            // Any source other than 1 or 2 is handled as the album screen.
            default: {
                BucketDataActivity bucketActivity = (BucketDataActivity) ((TypedDelegate) delegate).value;
                list = bucketActivity.adapter.getCurrentList();
                activity = bucketActivity;
                bucketId = bucketActivity.bucketId;
                break;
            }
        }
        // An index beyond the current list throws IndexOutOfBoundsException, since the list may
        // have changed during the ad.
        MediaItem item = (MediaItem) list.get(position);
        if (source == 1) {
            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            intent.putExtra("fileModel", item);
            intent.putExtra("from", MediaListFragment.class.getName());
            activity.startActivity(intent);
            return;
        }
        int pos = 0;
        for (int i = 0; i < position; i++) {
            // Only viewType 2 rows are counted. For example, rows [header, media, header, media]
            // with position 3 give pos 1.
            if (((MediaItem) list.get(i)).viewType == 2) {
                pos++;
            }
        }
        Intent intent = new Intent(activity, PagerActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("bucketId", bucketId);
        intent.putExtra("mediaType", item.mediaType);
        activity.startActivity(intent);
    }
}

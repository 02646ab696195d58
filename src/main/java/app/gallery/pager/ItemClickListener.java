/*
 * Click listener for a VideoItemHolder, with behaviour chosen by variant. Variant 0, set on the
 * container, calls toggleBackgroundColor on the adapter's item listener. Any other variant, set on
 * the thumbnail view, treats that listener's target as a PagerActivity. It then opens
 * VideoPlayerActivity for the item at the holder's position, or shows a toast when the file no
 * longer exists.
 */
package app.gallery.pager;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import java.io.File;

import app.media.MediaItem;
import ui.CallbackHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int variant;
    public final VideoItemHolder holder;

    public ItemClickListener(VideoItemHolder videoItemHolder, int variant) {
        this.variant = variant;
        this.holder = videoItemHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                VideoItemHolder videoItemHolder = this.holder;
                CallbackHolder itemListener = videoItemHolder.adapter.itemListener;
                videoItemHolder.getAdapterPosition();
                itemListener.toggleBackgroundColor();
                return;
            default:
                VideoItemHolder videoItemHolder2 = this.holder;
                CallbackHolder itemListener2 = videoItemHolder2.adapter.itemListener;
                // The pager position indexes the activity's mediaList, so both must hold items in
                // the same order. NO_POSITION (-1) is ignored.
                int adapterPosition = videoItemHolder2.getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                itemListener2.getClass();
                // This cast holds only when the adapter's item listener was created with a
                // PagerActivity as its target.
                PagerActivity pagerActivity = (PagerActivity) itemListener2.target;
                // Checking the path first means the player is never started for a file that was
                // removed after the list was built.
                if (new File(((MediaItem) pagerActivity.mediaList.get(adapterPosition)).path).exists()) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "startVideoPlayerActivity");
                    Intent intent = new Intent(pagerActivity, VideoPlayerActivity.class);
                    // The MediaItem itself travels as a Parcelable under fileModel, and the from
                    // extra names the launching activity.
                    intent.putExtra("fileModel", (Parcelable) pagerActivity.mediaList.get(adapterPosition));
                    intent.putExtra("from", PagerActivity.class.getName());
                    pagerActivity.startActivity(intent);
                    return;
                }
                Toast.makeText(pagerActivity, pagerActivity.getResources().getString(2131951793), 0).show();
                return;
        }
    }
}

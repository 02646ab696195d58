/*
 * Handles three overlay buttons with one class by switching on kind, which the activity fixes per
 * button.
 */
package app.pager;

import android.view.View;

import java.util.ArrayList;

import app.media.MediaItem;
import app.ui.binding.DialogController;
import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

/** Overlay buttons of the video player: 0 favourite toggle, 1 details, 2 back. */
public final class PlaybackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final int kind;

    public PlaybackClickListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerActivity a = activity;
        switch (kind) {
            case 0 -> {
                MediaStoreUtils.logAnalyticsEvent("VideoPlayerActivity", "featureFav");
                // A fresh thread is started for each tap, so repeated taps start parallel tasks.
                new Thread(new VideoLoadTask(a, 1)).start();
            }
            case 1 -> {
                MediaStoreUtils.logAnalyticsEvent("VideoPlayerActivity", "featureInfo");
                ArrayList<MediaItem> list = new ArrayList<>();
                // Copied so that setting selected affects only the dialog's one-item list, not the
                // activity's fileModel.
                MediaItem item = a.fileModel.copy();
                item.selected = true;
                list.add(item);
                new DialogController(a, list).showDialog();
            }
            // Any kind other than 0 and 1 lands here, not only 2.
            default -> a.onBackPressed();
        }
    }
}

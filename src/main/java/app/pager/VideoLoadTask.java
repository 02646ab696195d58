package app.pager;

import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;

/**
 * Kind 0 runs on a worker thread: looks the video up in the favourites and shows the state on the
 * favourite icon. Kind 1 toggles the favourite the same way.
 */
public final class VideoLoadTask implements Runnable {
    public final VideoPlayerActivity activity;
    public final int kind;

    public VideoLoadTask(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoPlayerActivity a = activity;
        boolean favorite = kind == 0
                ? a.dao.isFavorite(a.fileModel.path)
                : a.helper.toggleFavorite(a.fileModel, a.dao);
        a.runOnUiThread(() -> a.binding.secondImage.setImageResource(
                favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
    }
}

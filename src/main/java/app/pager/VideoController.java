package app.pager;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;

/** Playback controls of the video player; the back key closes the player instead of only the controls. */
public final class VideoController extends MediaController {
    public final VideoPlayerActivity activity;

    public VideoController(Context context, VideoPlayerActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * MediaPlayer prepared callback in which kind chooses between the two player screens' constants.
 * Neither branch touches the given player, so preparation changes nothing here.
 */
package app.compressor.ui;

import android.media.MediaPlayer;

import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcPlayerActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int kind;

    public PlayerPreparedListener(int kind) {
        this.kind = kind;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                int initialValue = VcPlayerActivity.INITIAL_VALUE;
                break;
            default:
                int noValue = VideoPlayerActivity.NO_VALUE;
                break;
        }
    }
}

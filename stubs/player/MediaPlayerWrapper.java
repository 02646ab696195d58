// Stand-in for a Pangle ads SDK internal (its MediaPlayer wrapper), which no registry serves.
package player;

import android.media.MediaPlayer;

public class MediaPlayerWrapper {
    public MediaPlayer mediaPlayer;

    public MediaPlayerWrapper(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}

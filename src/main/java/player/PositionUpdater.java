/*
 * Refreshes the KZx host's playback position and progress, then re-posts a message to the host's
 * handler. While not paused, it reads the player's current position and stores the larger of that
 * and savedPosition on the host. Progress is notified whether or not the updater is paused. Any
 * throwable during the update is swallowed, so the message is still re-posted afterwards.
 */
package player;

import com.bytedance.sdk.openadsdk.core.Wx.ZZv.KZx;

public final class PositionUpdater implements Runnable {
    public final KZx host;
    public long savedPosition;
    public boolean paused;

    public PositionUpdater(KZx host) {
        this.host = host;
    }

    @Override
    public final void run() {
        KZx host = this.host;
        if (PlayerHolder.getPlayer(host) != null) {
            try {
                if (!paused) {
                    MediaPlayerWrapper holder = (MediaPlayerWrapper) PlayerHolder.getPlayer(host);
                    holder.getClass();
                    long position = 0;
                    // Position stays 0 when the player cannot report it.
                    {
                        try {
                            position = holder.mediaPlayer.getCurrentPosition();
                        } catch (Throwable ignored) {
                        }
                    }
                    long mediaPos = position;
                    long baseMs = savedPosition;
                    // Taking the maximum keeps the stored position from falling below
                    // savedPosition. For example, with savedPosition 5000 and a read that failed
                    // and left 0, the host gets 5000.
                    PlayerHolder.setPosition(host, Math.max(baseMs, mediaPos));
                }
                PlayerHolder.notifyProgress(host);
            } catch (Throwable t) {
                t.toString();
            }
        }
        // Message 100 is posted with zero delay whenever the host has a handler, even when there
        // is no player.
        if (PlayerHolder.getHandler(host) != null) {
            PlayerHolder.getHandler(host).sendEmptyMessageDelayed(100, 0L);
        }
    }
}

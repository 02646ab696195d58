// Stand-in for a Pangle ads SDK internal (its video player host and the host's accessors), which no registry serves.
package player;

import android.os.Handler;
import android.os.HandlerThread;

import com.bytedance.sdk.openadsdk.core.Wx.ZZv.KZx;

public final class PlayerHolder extends KZx {
    private PlayerHolder() {
    }

    public static Object getPlayer(KZx host) {
        return host.player;
    }

    public static void setPosition(KZx host, long position) {
        host.position = position;
    }

    public static void notifyProgress(KZx host) {
        if (host.progressListener != null) {
            host.progressListener.run();
        }
    }

    /** Gives the host a handler on a player thread of its own, once. */
    public static void ensureHandler(KZx host) {
        if (host.handler == null) {
            HandlerThread thread = new HandlerThread("ad-player");
            thread.start();
            host.handler = new Handler(thread.getLooper());
        }
    }

    public static Handler getHandler(KZx host) {
        return host.handler;
    }
}

// Stand-in for a Pangle ads SDK internal (accessors of its video player host), which no registry serves.
package player;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.Wx.ZZv.KZx;

public final class PlayerHolder {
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

    public static Handler getHandler(KZx host) {
        return host.handler;
    }
}

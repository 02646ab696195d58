// Stand-in for a Pangle ads SDK internal (the host of its video player), which no registry serves.
package com.bytedance.sdk.openadsdk.core.Wx.ZZv;

import android.os.Handler;

public class KZx {
    public Object player;
    public long position;
    public Handler handler;
    /** Told after each position update. */
    public Runnable progressListener;
}

// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: ads never fill.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public interface PAGErrorListener {
    int NO_FILL = 3;

    void onError(int code, String message);

    /** Every load ends here: the listener hears the no-fill later, on the main looper. */
    static void postNoFill(PAGErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "No fill."));
    }
}

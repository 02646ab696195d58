package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Passes a click on to the action, dropping clicks that come within intervalMs of the last one passed. */
public final class DebouncedClickListener implements View.OnClickListener {
    public final int intervalMs;
    public final Function1 action;
    public long lastClickTime;

    public DebouncedClickListener(int intervalMs, Function1 action) {
        this.intervalMs = intervalMs;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        action.invoke(v);
    }
}

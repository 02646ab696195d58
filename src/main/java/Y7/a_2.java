package Y7;

import android.os.Process;

/**
 * Worker thread of the Glide executors: runs at background priority, one step more favourable.
 */
public final class a_2 extends Thread {
    public a_2(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}

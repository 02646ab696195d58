// Stand-in for a library's queued background task, run one at a time by DialogController kind 15.
package app.task;

import java.util.concurrent.Executor;

public abstract class PendingTask implements Runnable {
    public final void executeOnExecutor(Executor executor) {
        executor.execute(this);
    }
}

// Stand-in for WorkManager's GreedyScheduler delayed start: the scheduler work goes to (internal to the served library).
package dispatch;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

public final class BatchDispatcher {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler scheduler;

    public BatchDispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}

// Stand-in for WorkManager's WorkerWrapper: the work it runs and its result (internal to the served library).
package worker;

import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

public abstract class ApplicationComponent {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    public final WorkSpec spec;
    public ListenableWorker.Result result = ListenableWorker.Result.failure();

    public ApplicationComponent(WorkSpec spec) {
        this.spec = spec;
    }

    public abstract void finishWork();
}

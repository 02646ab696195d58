// Stand-in for Firebase Crashlytics' CrashlyticsWorkers: the common and disk-write workers (firebase-crashlytics is not on the build's class path).
package concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Holds only the common and disk-write workers, while Crashlytics' CrashlyticsWorkers also has a
 * data-collection worker.
 */
public final class CrashExecutors {
    public static final class Worker implements Executor {
        public final ExecutorService executor;
        public final Object tailLock = new Object();
        public Task<Void> tail = Tasks.forResult(null);

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }

        public Task<Void> submit(Runnable runnable) {
            synchronized (tailLock) {
                tail = tail.continueWith(executor, task -> {
                    runnable.run();
                    return null;
                });
                return tail;
            }
        }

        @Override
        public void execute(Runnable runnable) {
            submit(runnable);
        }
    }

    public final Worker common;
    public final Worker diskWrite;

    public CrashExecutors(ExecutorService commonExecutor, ExecutorService diskWriteExecutor) {
        this.common = new Worker(commonExecutor);
        this.diskWrite = new Worker(diskWriteExecutor);
    }
}

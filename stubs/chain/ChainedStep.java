// Stand-in for Firebase Crashlytics' the settings-fetch continuation (kind 2, no server: it fetches nothing) and the chained trimming strategy (firebase-crashlytics is not on the build's class path).
package chain;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import concurrency.CrashExecutors;

import stacktrace.TrimStrategy;

/**
 * Then completes at once with null and fetches no settings; trimming applies each strategy in turn
 * until at most 1024 frames remain.
 */
public final class ChainedStep implements SuccessContinuation<Object, Void>, TrimStrategy {
    public final int kind;
    public final Object settings;
    public final CrashExecutors executors;
    public final TrimStrategy[] strategies;

    public ChainedStep(int kind, Object settings, CrashExecutors executors, boolean unused) {
        this.kind = kind;
        this.settings = settings;
        this.executors = executors;
        this.strategies = new TrimStrategy[0];
    }

    public ChainedStep(TrimStrategy[] strategies) {
        this.kind = 0;
        this.settings = null;
        this.executors = null;
        this.strategies = strategies;
    }

    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace) {
        StackTraceElement[] trimmed = stacktrace;
        for (TrimStrategy strategy : strategies) {
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.getTrimmedStackTrace(trimmed);
        }
        return trimmed;
    }
}

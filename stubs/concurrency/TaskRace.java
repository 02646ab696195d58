// Stand-in for Firebase Crashlytics' Utils.race: the first of two tasks to succeed (firebase-crashlytics is not on the build's class path).
package concurrency;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRace {
    public static <T> Task<T> firstOf(Task<T> first, Task<T> second) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        Continuation<T, Void> continuation = task -> {
            if (task.isSuccessful()) {
                source.trySetResult(task.getResult());
            } else if (task.getException() != null) {
                source.trySetException(task.getException());
            }
            return null;
        };
        first.continueWith(continuation);
        second.continueWith(continuation);
        return source.getTask();
    }
}

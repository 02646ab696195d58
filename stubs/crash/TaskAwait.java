// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread (firebase-crashlytics is not on the build's class path).
package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwait {
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.continueWith(Runnable::run, ignored -> {
            latch.countDown();
            return null;
        });
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new IllegalStateException(task.getException());
    }
}

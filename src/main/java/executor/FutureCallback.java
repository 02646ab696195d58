package executor;

/**
 * Receives the outcome of a ListenableTask once it is done: exactly one of the two methods runs.
 */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}

// Stand-in for Retrofit's package-private ExecutorCallbackCall under the name the code uses: the call whose callback runs on an executor.
package http;

public final class ExecutorCall {
    public final retrofit2.Call delegate;

    public ExecutorCall(retrofit2.Call delegate) {
        this.delegate = delegate;
    }
}

// Stand-in for the callback of Retrofit's ExecutorCallbackCall under the name the code uses.
package http;

public interface ResponseCallback {
    void onResponse(ExecutorCall call, HttpResponse response);

    void onFailure(ExecutorCall call, Throwable error);
}

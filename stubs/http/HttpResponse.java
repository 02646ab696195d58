// Stand-in for the response that Retrofit's ExecutorCallbackCall hands its callback, under the name the code uses.
package http;

public final class HttpResponse {
    public final retrofit2.Response response;

    public HttpResponse(retrofit2.Response response) {
        this.response = response;
    }
}

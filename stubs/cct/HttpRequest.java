// Stand-in for datatransport's CctTransportBackend.HttpRequest; transport-runtime and transport-backend-cct are not on the build's class path.
package cct;

import java.net.URL;

import model.ApplicationComponent;

public final class HttpRequest {
    public final URL url;
    public final ApplicationComponent body;
    public final String apiKey;

    public HttpRequest(URL url, ApplicationComponent body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}

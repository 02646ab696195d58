// Stand-in for datatransport's CCT BatchedLogRequest (the request body); transport-runtime and transport-backend-cct are not on the build's class path.
package model;

import java.util.List;

public final class ApplicationComponent {
    public final List<Object> logRequests;

    public ApplicationComponent(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}

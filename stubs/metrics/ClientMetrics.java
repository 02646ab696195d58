// Stand-in for datatransport's runtime (ClientMetrics); transport-runtime is not on the build's class path.
package metrics;

import java.util.List;

public final class ClientMetrics {
    public static final int LOAD_MARKER = 0;

    public final Object window;
    public final List<Object> logSourceMetrics;
    public final Object storageMetrics;
    public final String appNamespace;

    public ClientMetrics(Object window, List<Object> logSourceMetrics, Object storageMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.storageMetrics = storageMetrics;
        this.appNamespace = appNamespace;
    }
}

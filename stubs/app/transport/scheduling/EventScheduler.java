// Stand-in for datatransport's runtime (DefaultScheduler: its executor and registered backends); transport-runtime is not on the build's class path.
package app.transport.scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventScheduler {
    public final Executor executor;
    public final Map<String, Object> backends = new HashMap<>();

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }
}

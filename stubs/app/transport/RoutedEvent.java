// Stand-in for datatransport's runtime (EventInternal); transport-runtime is not on the build's class path.
package app.transport;

import java.util.Map;

public final class RoutedEvent {
    public final String transportName;
    public final Integer code;
    public final ApplicationComponent payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    /**
     * Keeps nulls; datatransport's event builder rejects a null transport name or payload.
     */
    public RoutedEvent(String transportName, Integer code, ApplicationComponent payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}

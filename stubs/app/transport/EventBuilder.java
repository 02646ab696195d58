// Stand-in for datatransport's runtime (EventInternal.Builder); transport-runtime is not on the build's class path.
package app.transport;

import java.util.Map;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public ApplicationComponent payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;

    public RoutedEvent build() {
        if (transportName == null || payload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new RoutedEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}

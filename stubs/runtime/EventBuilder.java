// Stand-in for datatransport's runtime (EventInternal.Builder); transport-runtime is not on the build's class path.
package runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public byte[] payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata = new HashMap<>();

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public TransportEvent build() {
        return new TransportEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}

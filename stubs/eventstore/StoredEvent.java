// Stand-in for datatransport's runtime (PersistedEvent); transport-runtime is not on the build's class path.
package eventstore;

import runtime.EventContext;
import runtime.TransportEvent;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final TransportEvent event;

    public StoredEvent(long id, EventContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}

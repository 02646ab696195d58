// Stand-in for datatransport's runtime (TransportContext); transport-runtime is not on the build's class path.
package runtime;

import priority.Priority;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public EventContext withPriority(Priority priority) {
        return new EventContext(backendName, extras, priority);
    }
}

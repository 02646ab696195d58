// Stand-in for datatransport's runtime (TransportContext); transport-runtime is not on the build's class path.
package app.transport;

public final class TransportRoute {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public TransportRoute(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportRoute withPriority(int priority) {
        return new TransportRoute(backendName, extras, priority);
    }
}

// Stand-in for datatransport's TransportContext as read back from the store; transport-runtime and transport-backend-cct are not on the build's class path.
package transport;

public final class TransportTarget {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportTarget(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}

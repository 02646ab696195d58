// Stand-in for datatransport's api Event; transport-api is not on the build's class path.
package app.transport.api;

public final class Event {
    public final Object payload;
    public final int priority;

    public Event(Object payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}

// Stand-in for datatransport's runtime (TransportRuntime: its clocks and scheduler); transport-runtime is not on the build's class path.
package app.transport;

public final class TransportHolder {
    public interface Clock {
        long getTime();
    }

    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Object scheduler;

    public TransportHolder(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}

// Stand-in for datatransport's api TransportScheduleCallback; transport-api is not on the build's class path.
package app.transport.api;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}

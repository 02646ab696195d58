// Stand-in for datatransport's runtime (DefaultScheduler's schedule task: no backend is registered here, so every event is refused); transport-runtime is not on the build's class path.
package app.transport.runtime;

import app.transport.RoutedEvent;
import app.transport.TransportRoute;
import app.transport.api.ScheduleCallback;
import app.transport.scheduling.EventScheduler;

public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportRoute route;
    public final ScheduleCallback callback;
    public final RoutedEvent event;
    public final int kind;

    public ScheduleTask(EventScheduler scheduler, TransportRoute route, ScheduleCallback callback, RoutedEvent event, int kind) {
        this.scheduler = scheduler;
        this.route = route;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (scheduler.backends.get(route.backendName) == null) {
            callback.onSchedule(new IllegalArgumentException(String.format("Transport backend '%s' is not registered", route.backendName)));
            return;
        }
        callback.onSchedule(null);
    }
}

// Stand-in for datatransport's WorkInitializer; transport-runtime and transport-backend-cct are not on the build's class path.
package scheduling;

public final class WorkInitializer {
    public final Object store;
    public final WorkScheduler scheduler;

    public WorkInitializer(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

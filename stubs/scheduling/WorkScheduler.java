// Stand-in for datatransport's WorkScheduler; transport-runtime and transport-backend-cct are not on the build's class path.
package scheduling;

import transport.TransportTarget;

public interface WorkScheduler {
    void schedule(TransportTarget target, int attempt, boolean force);
}

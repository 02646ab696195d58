// Stand-in for datatransport's runtime (SynchronizationGuard.CriticalSection); transport-runtime is not on the build's class path.
package sync;

public interface GuardedBlock {
    Object execute();
}

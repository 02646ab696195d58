// Stand-in for datatransport's SynchronizationGuard.CriticalSection (as the uploader code names it); transport-runtime and transport-backend-cct are not on the build's class path.
package locking;

public interface CriticalWork {
    Object execute();
}

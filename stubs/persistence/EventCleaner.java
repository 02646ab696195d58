// Stand-in for datatransport's runtime (EventStore cleanup); transport-runtime is not on the build's class path.
package persistence;

public interface EventCleaner {
    int cleanUp();
}

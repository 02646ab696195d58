// Stand-in for datatransport's runtime (ClientHealthMetricsStore); transport-runtime is not on the build's class path.
package persistence;

public interface MetricsStore {
}

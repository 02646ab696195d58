// Stand-in for datatransport's runtime (Uploader: its stores); transport-runtime is not on the build's class path.
package upload;

public final class EventUploader {
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}

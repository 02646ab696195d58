// Stand-in for datatransport's Uploader's client-metrics step; transport-runtime and transport-backend-cct are not on the build's class path.
package scheduling;

public final class MetricsUploader {
    public final Object store;

    public MetricsUploader(Object store) {
        this.store = store;
    }
}

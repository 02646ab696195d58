// Stand-in for datatransport's runtime (EventStoreConfig); transport-runtime is not on the build's class path.
package eventstore;

public final class StoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long maxAgeMillis;

    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, long maxAgeMillis) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxAgeMillis = maxAgeMillis;
    }
}

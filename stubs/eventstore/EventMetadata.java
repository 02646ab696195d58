// Stand-in for datatransport's runtime (SQLiteEventStore's Metadata); transport-runtime is not on the build's class path.
package eventstore;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

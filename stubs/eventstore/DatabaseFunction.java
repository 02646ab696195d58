// Stand-in for datatransport's runtime (SQLiteEventStore's Function); transport-runtime is not on the build's class path.
package eventstore;

public interface DatabaseFunction {
    Object apply(Object input);
}

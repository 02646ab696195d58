// Stand-in for datatransport's runtime (Priority); transport-runtime is not on the build's class path.
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

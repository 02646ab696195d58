// Stand-in for the observable-value dispatch of the library internals (a resource released after its task).
package release;

public interface Releasable {
    void release();
}

// Stand-in for the observable-value dispatch of the library internals (one observer and the value it last saw).
package pending;

public abstract class PendingCallback {
    public final Object target;
    public Object value;

    public PendingCallback(Object target) {
        this.target = target;
    }

    public abstract void notifyChange(Object target, Object value);
}

// Stand-in for firebase-components' ComponentContainer; firebase-common is not on the build's class path.
package components;

public interface ComponentContainer {
    Object get(Class<?> type);

    LazyDeferred getDeferred(Class<?> type);

    Object getNamed(Object qualifier);
}

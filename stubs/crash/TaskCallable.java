// Stand-in for Firebase Crashlytics' a Callable returning a Task (firebase-crashlytics is not on the build's class path).
package crash;

public interface TaskCallable {
    Object call();
}

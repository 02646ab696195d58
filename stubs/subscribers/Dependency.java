// Stand-in for firebase-sessions' FirebaseSessionsDependencies.Dependency: a subscriber and the lock released once it is set.
package subscribers;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public Object subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
    }
}

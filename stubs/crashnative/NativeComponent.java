// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics is not on the build's class path).
package crashnative;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponent {
    public final AtomicReference<Object> component = new AtomicReference<>();
    public final Object deferred;

    public NativeComponent(Object deferred) {
        this.deferred = deferred;
    }
}

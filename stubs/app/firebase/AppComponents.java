// Stand-in for FirebaseApp (firebase-common): the default app and its component lookup.
package app.firebase;

import android.content.Context;

import app.firebase.config.CollectionConfig;
import app.remote.RemoteConfigComponent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

public final class AppComponents {
    private static AppComponents defaultApp;

    public final Context context;
    public final Lazy<CollectionConfig> collectionConfig;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents(Context context) {
        this.context = context;
        this.collectionConfig = DoubleCheck.lazy(() -> new CollectionConfig(context));
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    public static synchronized AppComponents initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new AppComponents(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized AppComponents getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** This stand-in's app is never deleted, so it is always active. */
    public void ensureActive() {
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}

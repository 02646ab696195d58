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
    /** The same context, under the name app.callback.DispatchTask uses. */
    public final Context applicationContext;
    public final Options options;
    public final Lazy<CollectionConfig> collectionConfig;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents(Context context) {
        this.context = context;
        this.applicationContext = context;
        int appIdRes = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        this.options = new Options(appIdRes == 0 ? null : context.getString(appIdRes));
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

    /** FirebaseOptions: the app id from the google_app_id string resource, null when there is none. */
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}

// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served).
package app.remote;

import android.content.Context;

import remote.ConfigRegistrar;

import remoteconfig.RemoteConfigClient;

public final class RemoteConfigComponent extends ConfigRegistrar {
    private final Context context;
    private RemoteConfigClient defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /**
     * Only one client, for the "firebase" namespace, is kept, whereas the library caches one
     * instance per namespace.
     */
    public synchronized RemoteConfigClient getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new RemoteConfigClient(context, "firebase");
        }
        return defaultInstance;
    }

    @Override
    public RemoteConfigClient getDefault() {
        return getInstance();
    }
}

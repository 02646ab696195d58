// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served).
package app.remote;

import android.content.Context;

import interop.ConfigInterop;

import remoteconfig.RemoteConfigClient;

public final class RemoteConfigComponent implements ConfigInterop {
    private final Context context;
    private RemoteConfigClient defaultInstance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigClient getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new RemoteConfigClient(context, "firebase");
        }
        return defaultInstance;
    }
}

// Stand-in for Firebase Remote Config's RemoteConfigComponent under the name app.callback.DispatchTask uses (firebase-config is not served);
// app.remote.RemoteConfigComponent is the one implementation.
package remote;

import interop.ConfigInterop;

import remoteconfig.RemoteConfigClient;

public abstract class ConfigRegistrar implements ConfigInterop {
    /** The client of the default namespace. */
    public abstract RemoteConfigClient getDefault();
}

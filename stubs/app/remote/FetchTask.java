// Stand-in for Firebase Remote Config's setConfigSettingsAsync body (firebase-config is not served).
package app.remote;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigClient;

public final class FetchTask implements Callable<Void> {
    public final int kind;
    public final RemoteConfigClient remoteConfig;
    public final FetchSettings settings;

    public FetchTask(int kind, RemoteConfigClient remoteConfig, FetchSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the minimum fetch interval is applied and kind is ignored; the library also stores
        // the fetch timeout.
        remoteConfig.config.metadata.setMinimumFetchInterval(settings.fetchInterval);
        return null;
    }
}

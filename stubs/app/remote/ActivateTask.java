// Stand-in for Firebase Remote Config's fetchAndActivate continuation (firebase-config is not served).
package app.remote;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import remoteconfig.RemoteConfigClient;

public final class ActivateTask implements SuccessContinuation<Void, Boolean> {
    public final RemoteConfigClient remoteConfig;

    public ActivateTask(RemoteConfigClient remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }
}

// Stand-in for Firebase Remote Config's fetch-result continuation (firebase-config is not served): drops the fetch result.
package app.result;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigContainer;

public final class ResultMapper implements SuccessContinuation<ConfigContainer, Void> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(ConfigContainer unused) {
        return Tasks.forResult(null);
    }
}

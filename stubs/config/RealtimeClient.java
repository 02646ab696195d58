// Stand-in for Firebase Remote Config's ConfigRealtimeHandler (firebase-config is not served): keeps its listeners; there is no realtime server.
package config;

import android.content.Context;

import app.firebase.AppComponents;

import installs.InstallationsApi;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Only keeps what it is given: adding to listeners opens no realtime stream here, unlike Remote
 * Config's handler.
 */
public final class RealtimeClient {
    public final AppComponents app;
    public final InstallationsApi installations;
    public final FetchHandler fetchHandler;
    public final ConfigCache activatedCache;
    public final Context context;
    public final Set<Object> listeners;
    public final MetadataStore metadata;
    public final ScheduledExecutorService scheduledExecutor;

    public RealtimeClient(AppComponents app, InstallationsApi installations, FetchHandler fetchHandler, ConfigCache activatedCache, Context context, Set<Object> listeners, MetadataStore metadata, ScheduledExecutorService scheduledExecutor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.activatedCache = activatedCache;
        this.context = context;
        this.listeners = listeners;
        this.metadata = metadata;
        this.scheduledExecutor = scheduledExecutor;
    }
}

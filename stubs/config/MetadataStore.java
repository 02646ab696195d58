// Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config is not served).
package config;

import android.content.SharedPreferences;

import java.util.Date;

public final class MetadataStore {
    public static final Date NO_BACKOFF = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public MetadataStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setMinimumFetchInterval(long seconds) {
        synchronized (lock) {
            preferences.edit().putLong("minimum_fetch_interval_in_seconds", seconds).apply();
        }
    }

    public void setBackoff(int failedStreams, Date backoffEnd) {
        synchronized (lock) {
            preferences.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}

// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (firebase-config is not served): no realtime server exists, so a stream reads nothing and a retry opens no connection.
package config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ApplicationComponent {
    public interface Clock {
        long currentTimeMillis();
    }

    public final class Stream {
        public final HttpURLConnection connection;

        Stream(HttpURLConnection connection) {
            this.connection = connection;
        }

        /**
         * start has an empty body here, so nothing is read from the connection; the library's
         * stream reads realtime update messages and starts fetches from them.
         */
        public void start() {
        }
    }

    public final MetadataStore metadataStore;
    public final Clock clock = System::currentTimeMillis;
    public final Set<Object> listeners;
    public boolean connecting;
    public int retries = 8;

    public ApplicationComponent(MetadataStore metadataStore, Set<Object> listeners) {
        this.metadataStore = metadataStore;
        this.listeners = listeners;
    }

    public Stream createStream(HttpURLConnection connection) {
        return new Stream(connection);
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryable(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public synchronized void scheduleBackoff(Date now) {
        int failures = metadataStore.preferences.getInt("num_failed_realtime_streams", 0) + 1;
        long backoffMillis = TimeUnit.MINUTES.toMillis(1L << Math.min(failures, 8));
        metadataStore.setBackoff(failures, new Date(now.getTime() + backoffMillis));
    }

    public static String readErrorMessage(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return fallback;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403. Message: " + body;
        } catch (IOException e) {
            return fallback;
        }
    }

    /** The listeners held here have no error callback, so there is no one to tell. */
    public synchronized void propagateError() {
    }

    /**
     * This only counts down the retries left and opens nothing; the library schedules a new stream
     * connection after a delay while retries remain.
     */
    public synchronized void retryConnection() {
        if (retries > 0) {
            retries--;
        }
    }
}

// Stand-in for Firebase Crashlytics' CrashlyticsController under the R8 name app.bridge.AdapterHolder uses: app-exception event logging (a), the report coordinator (m) and the background worker (e).
package i5;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class m_2 {
    public final File markerDir;
    public final g5.a_2 eventLogger;
    public final Reports m = new Reports();
    public final Worker e;

    public m_2(File markerDir, g5.a_2 eventLogger, Executor executor) {
        this.markerDir = markerDir;
        this.eventLogger = eventLogger;
        this.e = new Worker(executor);
    }

    /** Logs one fatal "_ae" event per app-exception marker (".ae" + timestamp) and deletes the markers. */
    public static Task a(m_2 controller) {
        List<Task<?>> events = new ArrayList<>();
        File[] markers = controller.markerDir.listFiles((dir, name) -> name.startsWith(".ae"));
        if (markers != null) {
            for (File marker : markers) {
                try {
                    long timestamp = Long.parseLong(marker.getName().substring(3));
                    events.add(Tasks.call(controller.e.a, () -> {
                        Bundle params = new Bundle();
                        params.putInt("fatal", 1);
                        params.putLong("timestamp", timestamp);
                        controller.eventLogger.q(params);
                        return null;
                    }));
                } catch (NumberFormatException ignored) {
                }
                marker.delete();
            }
        }
        return Tasks.whenAll(events);
    }

    /** Crashlytics' SessionReportingCoordinator: the report uploads waiting to go out, by session id. */
    public static final class Reports {
        public final Map<String, Runnable> queue = new LinkedHashMap<>();

        /** Sends the queued reports of sessionId, or all of them when it is null, on executor. */
        public Task A(String sessionId, Executor executor) {
            return Tasks.call(executor, () -> {
                synchronized (queue) {
                    Iterator<Map.Entry<String, Runnable>> it = queue.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Runnable> entry = it.next();
                        if (sessionId == null || sessionId.equals(entry.getKey())) {
                            entry.getValue().run();
                            it.remove();
                        }
                    }
                }
                return null;
            });
        }
    }

    /** Crashlytics' CrashlyticsBackgroundWorker: its executor (a). */
    public static final class Worker {
        public final Executor a;

        public Worker(Executor executor) {
            this.a = executor;
        }
    }
}

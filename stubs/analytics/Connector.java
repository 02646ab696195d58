// Stand-in for firebase-measurement-connector's AnalyticsConnector (not on the build's class path).
package analytics;

import android.os.Bundle;

public interface Connector {
    void logEvent(String origin, String name, Bundle params);
}

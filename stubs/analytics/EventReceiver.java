// Stand-in for firebase-measurement-connector's AnalyticsConnectorListener.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}

// Stand-in for firebase-measurement-connector's AnalyticsConnectorImpl under the R8 name app.bridge.AdapterHolder uses: logs into FirebaseAnalytics.
package Z4;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class c_2 implements b_2 {
    public final FirebaseAnalytics analytics;

    public c_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** Logs the event with its origin in the "_o" parameter. */
    public void a(String origin, String name, Bundle params) {
        Bundle withOrigin = params == null ? new Bundle() : new Bundle(params);
        withOrigin.putString("_o", origin);
        analytics.logEvent(name, withOrigin);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        a(origin, name, params);
    }
}

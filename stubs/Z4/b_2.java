// Stand-in for firebase-measurement-connector's AnalyticsConnector under the R8 name app.bridge.AdapterHolder uses; the same thing as analytics.Connector.
package Z4;

import analytics.Connector;

public interface b_2 extends Connector {
}

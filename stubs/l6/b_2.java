// Stand-in for the IAB OM SDK's view-state JSON helper under the R8 name app.bridge.AdapterHolder uses; the work is tracking.StateJson's.
package l6;

import org.json.JSONObject;

import tracking.StateJson;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(int x, int y, int width, int height) {
        return StateJson.create(x, y, width, height);
    }
}

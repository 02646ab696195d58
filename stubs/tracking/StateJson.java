// Stand-in for the IAB OM SDK's view-state JSON helper (not served).
package tracking;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateJson {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

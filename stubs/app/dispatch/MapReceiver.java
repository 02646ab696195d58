// Stand-in for a library callback that R8 merged into app.dispatch.DeferredTask (kind 0): it receives a map posted to it.
package app.dispatch;

import java.util.HashMap;

public interface MapReceiver {
    void onMap(HashMap map);

    static void receive(MapReceiver receiver, HashMap map) {
        receiver.onMap(map);
    }
}

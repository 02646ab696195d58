// Stand-in for Play Core app-update's internal per-context part that the DI provider app.bridge.AdapterHolder (type 5) builds; nothing else is called.
package J4;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}

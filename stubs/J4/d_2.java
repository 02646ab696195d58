// Stand-in for Play Core app-update's internal context holder under the R8 name app.bridge.AdapterHolder (type 5) reads: the context (a).
package J4;

import android.content.Context;

public class d_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }
}

// Stand-in for androidx.core's ViewCompat under the R8 name app.bridge.AdapterHolder uses: the view animator map (a) and onApplyWindowInsets (i).
package R;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class U_2 {
    /** The views' property animators; null until one is made. */
    public static WeakHashMap a;

    private U_2() {
    }

    /** Lets the view apply the insets and returns what it leaves; the same instance when nothing changed. */
    public static z0_2 i(View view, z0_2 insets) {
        WindowInsets unwrapped = insets.insets;
        if (unwrapped != null) {
            WindowInsets result = view.onApplyWindowInsets(unwrapped);
            if (!result.equals(unwrapped)) {
                return new z0_2(result);
            }
        }
        return insets;
    }
}

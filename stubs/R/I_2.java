// Stand-in for androidx.core's ViewCompat.getRootWindowInsets under the R8 name app.bridge.AdapterHolder uses.
package R;

import android.view.View;
import android.view.WindowInsets;

public final class I_2 {
    private I_2() {
    }

    /** The insets dispatched to the view's root, or null when the view is not attached. */
    public static z0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new z0_2(insets);
    }
}

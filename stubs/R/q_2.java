// Stand-in for androidx.core's OnApplyWindowInsetsListener under the R8 name app.bridge.AdapterHolder implements.
package R;

import android.view.View;

public interface q_2 {
    z0_2 m(View view, z0_2 insets);
}

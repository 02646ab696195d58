// Stand-in for androidx.core's SoftwareKeyboardControllerCompat show step under the R8 name app.bridge.AdapterHolder posts (kind 0).
package R;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class v_2 implements Runnable {
    public final int kind;
    public final View view;

    public v_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    /** Kind 0: shows the soft keyboard for the view. */
    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}

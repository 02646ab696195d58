// Stand-in for androidx.core's WindowInsetsCompat under the R8 name app.bridge.AdapterHolder uses: the system window insets of a WindowInsets.
package R;

import android.view.WindowInsets;

public class z0_2 {
    public final WindowInsets insets;

    public z0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    /** A copy with the given system window insets. */
    public z0_2 f(int left, int top, int right, int bottom) {
        return new z0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}

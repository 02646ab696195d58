// Stand-in for appcompat's ViewUtils.Api29Impl under the R8 name app.bridge.AdapterHolder uses.
package m;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class i1_2 {
    private i1_2() {
    }

    /** Replaces inoutInsets with what the view leaves of them as system window insets; outLocalInsets gets the view's own part. */
    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        Insets insets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build(), outLocalInsets).getSystemWindowInsets();
        inoutInsets.set(insets.left, insets.top, insets.right, insets.bottom);
    }
}

// Stand-in for appcompat's AppCompatDelegateImpl fields (private there) under the R8 names app.bridge.AdapterHolder reads: the action mode view (v), two scratch rects (c0, d0), the sub-decor (A), the context (k), the status guard view (C) and the overlay-action-mode flag (H).
package g;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class v_2 {
    public View v;
    public Rect c0;
    public Rect d0;
    public ViewGroup A;
    public Context k;
    public View C;
    public boolean H;
}

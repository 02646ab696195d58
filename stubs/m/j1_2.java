// Stand-in for appcompat's ViewUtils statics under the R8 name app.bridge.AdapterHolder uses: whether the hidden computeFitSystemWindows was looked up (a), and the method (b).
package m;

import java.lang.reflect.Method;

public final class j1_2 {
    public static boolean a;
    public static Method b;

    private j1_2() {
    }
}

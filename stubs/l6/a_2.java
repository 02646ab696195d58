// Stand-in for the IAB OM SDK's device-category switch map under the R8 name app.bridge.AdapterHolder uses; the map is tracking.OutputTypeMap's.
package l6;

import tracking.OutputTypeMap;

public final class a_2 {
    public static final int[] a = OutputTypeMap.mapping;

    private a_2() {
    }
}

// Stand-in for the IAB OM SDK's output-device switch map (not served): no category reports a missing output device.
package tracking;

public final class OutputTypeMap {
    public static final int[] mapping = new int[3];
}

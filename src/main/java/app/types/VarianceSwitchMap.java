package app.types;

// Ordinal lookup table for switches over Variance
public abstract class VarianceSwitchMap {
    /**
     * The static block indexes this array by Variance ordinal: INVARIANT maps to 1, IN to 2 and
     * OUT to 3. Array slots default to 0, and this block fills them all in because Variance has
     * exactly three constants.
     */
    public static final int[] $SwitchMap$types$Variance;

    static {
        int[] map = new int[Variance.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$types$Variance = map;
    }
}

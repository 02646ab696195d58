package limits;

/**
 * Editor constants: the filter ranges that slider progress 0..100 maps onto (progress 50 is the
 * unchanged image for brightness, contrast, saturation and sharpness) and the adjust tool indices
 * in list order.
 */
public final class FilterRanges {
    public static final float BRIGHTNESS_START = -0.5f;
    public static final float BRIGHTNESS_END = 0.5f;
    public static final float CONTRAST_START = 0.5f;
    public static final float CONTRAST_END = 1.5f;
    public static final float SATURATION_START = 0.0f;
    public static final float SATURATION_END = 2.0f;
    public static final float SHARPNESS_START = -2.0f;
    public static final float SHARPNESS_END = 2.0f;
    public static final float OVERLAY_MAX = 1.0f;

    public static final int TOOL_BRIGHTNESS = 0;
    public static final int TOOL_CONTRAST = 1;
    public static final int TOOL_SATURATION = 2;
    public static final int TOOL_SHARPNESS = 3;
    public static final int TOOL_SHADOW = 4;
    public static final int TOOL_HUE = 5;
    public static final int TOOL_WARMTH = 6;

    private FilterRanges() {
    }
}

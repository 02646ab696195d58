package adjust;

import android.graphics.Bitmap;

import app.adapter.TaggedHolder;

/**
 * The edit parameters shared by the editor screens. Every slider value is a 0..100 progress that
 * the filter builders map into the filter's own range.
 */
public class AdjustSettings {
    public int brightness = 50;
    public int contrast = 50;
    public int saturation = 50;
    public int sharpness = 50;
    public int hue = 0;
    public int shadows = 0;
    public int temperature = 25;
    public int lutIntensity = 100;
    public Bitmap lutBitmap;
    public String lutPath;
    public String thumb;

    /** The shadow (fade) level, as the filter builder names it. */
    public int getFade() {
        return shadows;
    }

    /** The lookup bitmap overlaid on the image, or null for none. */
    public Bitmap getOverlay() {
        return lutBitmap;
    }

    public int getOverlayLevel() {
        return lutIntensity;
    }

    /** A copy of the shared settings, to edit and then store back on apply. */
    public static AdjustSettings current() {
        AdjustSettings shared = (AdjustSettings) TaggedHolder.getInstance().value;
        AdjustSettings copy = new AdjustSettings();
        copy.brightness = shared.brightness;
        copy.contrast = shared.contrast;
        copy.saturation = shared.saturation;
        copy.sharpness = shared.sharpness;
        copy.hue = shared.hue;
        copy.shadows = shared.shadows;
        copy.temperature = shared.temperature;
        copy.lutIntensity = shared.lutIntensity;
        copy.lutBitmap = shared.lutBitmap;
        copy.lutPath = shared.lutPath;
        copy.thumb = shared.thumb;
        return copy;
    }
}

package typeface;

import android.graphics.Typeface;

/**
 * Receives a typeface once its font has loaded.
 */
public interface TypefaceAttachment {
    void applyTypeface(Typeface typeface);
}

/*
 * Carries the outcome of an asynchronous ResourcesCompat font request into a TextAppearance and on
 * to a Material callback. Either outcome sets fontLoaded, so loadTypeface later returns the stored
 * typeface without loading again.
 */
package typeface;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class AppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;

    public AppearanceFontCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // The font is restyled with textStyle before being stored and forwarded with synchronous
        // false.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.callback.onFontRetrieved(textAppearance.typeface, false);
    }
}

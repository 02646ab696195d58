package typeface;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends TextAppearanceFontCallback {
    public final CancelableFontCallback.ApplyFont target;
    public final Typeface typeface;
    /**
     * once true, both callbacks return without touching the target
     */
    public boolean cancelled;

    /**
     * typeface is the fallback used on failure; success uses the typeface delivered to onFontRetrieved
     */
    public FontLoadCallback(CancelableFontCallback.ApplyFont target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    // on failure the fallback typeface is applied instead
    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        this.target.apply(this.typeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        if (this.cancelled) {
            return;
        }
        this.target.apply(typeface);
    }
}

package typeface;

import android.graphics.Typeface;

import l5.u0_2;

public final class AppearanceFontCallback extends H.b_2 {
    public final u0_2 callback;
    public final TextAppearance appearance;

    public AppearanceFontCallback(TextAppearance textAppearance, u0_2 callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void g(int reason) {
        // marked loaded even on failure, so loadTypeface returns the cached typeface instead of
        // retrying
        this.appearance.fontLoaded = true;
        this.callback.F(reason);
    }

    @Override
    public final void h(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // the loaded font is rebuilt with the appearance's style and reported as not synchronous
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.callback.G(textAppearance.typeface, false);
    }
}

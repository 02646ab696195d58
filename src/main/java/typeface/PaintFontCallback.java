package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import l5.u0_2;

public final class PaintFontCallback extends u0_2 {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final u0_2 delegate;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, u0_2 delegate) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void F(int reason) {
        // failure leaves the paint with the typeface it already had
        this.delegate.F(reason);
    }

    @Override
    public final void G(Typeface typeface, boolean synchronous) {
        // the paint is styled before the delegate hears of it, so the delegate sees the final
        // paint
        this.appearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.delegate.G(typeface, synchronous);
    }
}

package typeface;

import android.graphics.Typeface;

import l5.u0_2;

public final class FontLoadCallback extends u0_2 {
    public final B7.b_2 target;
    public final Typeface typeface;
    /**
     * once true, both callbacks return without touching the target
     */
    public boolean cancelled;

    /**
     * typeface is the fallback used on failure; success uses the typeface delivered to G
     */
    public FontLoadCallback(B7.b_2 target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    // on failure the fallback typeface is applied instead
    @Override
    public final void F(int reason) {
        if (this.cancelled) {
            return;
        }
        u4.b_2 textHelper = (u4.b_2) this.target.a_5;
        if (textHelper.j(this.typeface)) {
            textHelper.h(false);
        }
    }

    @Override
    public final void G(Typeface typeface, boolean synchronous) {
        if (this.cancelled) {
            return;
        }
        u4.b_2 textHelper = (u4.b_2) this.target.a_5;
        if (textHelper.j(typeface)) {
            textHelper.h(false);
        }
    }
}

/*
 * Reads a text appearance style into fields and applies it to a TextPaint. A typeface can come
 * from a cached or directly loaded font resource (loadTypeface), from a family name or generic
 * family (resolveTypeface), or from an asynchronous load (loadFontAsync) that reports through a
 * TextAppearanceFontCallback. applyFontToPaint puts a fallback on the paint at once and swaps in
 * the real font when it arrives. fontLoaded marks that no further load is tried.
 */
package typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public final boolean hasLetterSpacing;
    public final ColorStateList shadowColor;
    public final String fontFamilyName;
    public final float shadowDx;
    /**
     * Null until a load or resolve method sets it; resolveTypeface keeps any value already
     * present.
     */
    public Typeface typeface;
    public final ColorStateList textColor;
    public float textSize;
    /**
     * Typeface style bits, 1 for bold and 2 for italic, used to restyle typefaces and to fake
     * missing styles on the paint.
     */
    public final int textStyle;
    public final float shadowDy;
    public final float letterSpacing;
    public final float shadowRadius;
    /**
     * Generic family code: 1 (also the default) for sans-serif, 2 serif, 3 monospace, any other
     * value the default typeface.
     */
    public final int fontFamily;
    public final int fontResId;
    /**
     * Set once any load attempt ends, success or failure, so loadTypeface and loadFontAsync stop
     * retrying.
     */
    public boolean fontLoaded = false;

    /**
     * attribute indices are positions in R.styleable.TextAppearance and R.styleable.MaterialTextAppearance; each array is recycled before the
     * constructor returns
     */
    public TextAppearance(Context context, int resId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resId, com.google.android.material.R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // prefer the attribute at index 12, fall back to index 10
        int fontIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        obtainStyledAttributes = context.obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
        // Kept separately so applyTypefaceToPaint changes letter spacing only when the style sets
        // it, rather than writing the 0 default.
        this.hasLetterSpacing = obtainStyledAttributes.hasValue(0);
        this.letterSpacing = obtainStyledAttributes.getFloat(0, 0.0f);
        obtainStyledAttributes.recycle();
    }

    /**
     * A non-null family name is tried first; otherwise the generic family is picked and restyled,
     * e.g. fontFamily 2 with textStyle 1 gives Typeface.create(SERIF, 1), a bold serif.
     */
    public final void resolveTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int family = this.fontFamily;
            if (family != 1) {
                if (family != 2) {
                    if (family != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips the resource and goes straight to the name or family
        // fallback; load errors fall through the same way.
        if (!context.isRestricted()) {
            try {
                this.typeface = ResourcesCompat.getFont(context, this.fontResId);
                Typeface typeface = this.typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (Exception unused) {
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void loadFontAsync(Context context, TextAppearanceFontCallback callback) {
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        if (this.fontResId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // Already settled: the callback runs at once with synchronous true, as on every call
            // when fontResId is 0.
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback appearanceFontCallback = new AppearanceFontCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context cannot load the resource, so reason -4 goes through the
                // same callback a real request would use.
                appearanceFontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, this.fontResId, appearanceFontCallback, null);
            }
        } catch (Resources.NotFoundException unused) {
            // Both error paths mark the font loaded so no later call repeats the request;
            // NotFoundException reports reason 1, any other exception -3.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception unused2) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * true only for a nonzero resId in an unrestricted context when the font is already cached
     */
    public final boolean hasFontResource(Context context) {
        int resId = this.fontResId;
        if (resId != 0) {
            if (!context.isRestricted()) {
                return ResourcesCompat.getCachedFont(context, resId) != null;
            }
        }
        return false;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontToPaint(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            // Color follows the paint's drawableState, using the list's default when no state
            // matches; with no list it is opaque black, the same int as Color.BLACK.
            textPaint.setColor(colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()));
        } else {
            textPaint.setColor(-16777216);
        }
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        // This branch applies the font directly and never calls callback.
        if (hasFontResource(context)) {
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
            return;
        }
        resolveTypeface();
        applyTypefaceToPaint(context, textPaint, this.typeface);
        // PaintFontCallback reapplies the loaded font to this paint; if loadFontAsync finds it
        // already settled, the paint gets the same typeface again at once.
        loadFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // A null result means no weight adjustment applies, and the given typeface is kept.
        Typeface adjustedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // fake the requested style bits the typeface itself lacks
        int missingStyle = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        // Example: textStyle 3 with a typeface of style 1 leaves 3 & ~1 = 2, so no fake bold and a
        // skew of -0.25 for italic.
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}

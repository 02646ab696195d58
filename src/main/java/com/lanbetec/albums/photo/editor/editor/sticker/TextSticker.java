/*
 * Lays the text out as a StaticLayout that is exactly as wide as its longest line, so no line
 * wraps. The sticker's size is that layout plus an 8 dp padding on every side, and draw offsets by
 * the same padding.
 */
package com.lanbetec.albums.photo.editor.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker that draws (multi-line) text with its own paint. resizeText() lays the text out
 * again after the text, paint or typeface changed.
 */
public class TextSticker extends Sticker {
    public final Context context;
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public String text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public String fontPath;
    public StaticLayout layout;
    private final int padding;

    public TextSticker(Context context) {
        this.context = context;
        // Text starts at 32 sp, and resizeText runs at once so that layout is never null when the
        // sticker is measured or drawn.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, context.getResources().getDisplayMetrics()));
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        resizeText();
    }

    public void resizeText() {
        String value = text == null ? "" : text;
        int width = 1;
        // The -1 limit keeps trailing empty lines in the count.
        for (String line : value.split("\n", -1)) {
            // Widths are rounded up so fractional pixels cannot force a wrap; for example, lines
            // of 40.0 and 75.3 px give a width of 76, and the width is at least 1.
            width = Math.max(width, (int) Math.ceil(textPaint.measureText(line)));
        }
        layout = StaticLayout.Builder.obtain(value, 0, value.length(), textPaint, width)
                .setAlignment(alignment).setIncludePad(true).build();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // Shifting by the padding keeps the text inside the width and height that getWidth and
        // getHeight report.
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }
}

package com.lanbetec.albums.photo.editor.editor.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a drawable. The same class serves as a corner handle of the sticker view:
 * position is the corner (LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM) and iconEvent the
 * StickerIconEvent run when the handle is dragged.
 */
public class DrawableSticker extends Sticker {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    public final Drawable drawable;
    public final int position;
    public Object iconEvent;
    // Centre and radius of a handle, set by the view each time it draws the handles.
    public float x;
    public float y;
    public float radius;

    public DrawableSticker(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Draws this drawable as a handle centred on (x, y). */
    public void drawIcon(Canvas canvas) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }
}

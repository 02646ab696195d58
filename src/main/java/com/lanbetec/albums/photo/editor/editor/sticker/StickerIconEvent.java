package com.lanbetec.albums.photo.editor.editor.sticker;

import android.view.MotionEvent;

/** What a corner handle of the sticker view does while it is dragged. */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}

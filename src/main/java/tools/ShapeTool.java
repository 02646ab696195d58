/*
 * Sticker handle callback: each move event zooms and rotates the current sticker, and release
 * reports the finished zoom to the view's listener.
 */
package tools;

import android.view.MotionEvent;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerIconEvent;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

/**
 * Sticker handle event. Kind 6 zooms and rotates the current sticker while its handle is dragged.
 */
public final class ShapeTool implements StickerIconEvent {
    public final int kind;

    public ShapeTool(int kind) {
        this.kind = kind;
    }

    /**
     * A press needs no work; the move events carry the gesture.
     */
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // With no listener set or no sticker being handled, nothing is reported.
        if (stickerView.listener != null && stickerView.handlingSticker != null) {
            stickerView.listener.onStickerZoomFinished(stickerView.handlingSticker);
        }
    }
}

package app.editor.helpers;

import android.view.MotionEvent;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerIconEvent;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

/**
 * Kind 0 is the DAO of the vault's PrivateTable (built by AppDatabase_Impl.privateDao()); the other
 * kinds are plain objects other classes lock on or hold; kind 5 is the sticker handle that deletes the sticker.
 */
public final class SyncLock implements StickerIconEvent {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}

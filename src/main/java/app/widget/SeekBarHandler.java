/*
 * Applies seek-bar changes live to the text sticker that the panel's TaskHandler callback points
 * at: kind 0 sets the text paint's alpha, and any other kind sets its letter spacing. After each
 * change the sticker goes back to its StickerView through updateSticker and the view is
 * invalidated so it redraws at once. Touch start and stop do nothing for either kind.
 */
package app.widget;

import android.widget.SeekBar;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.utils.Utils;

import app.editor.helpers.MultiRoleHelper;
import com.lanbetec.albums.photo.editor.editor.sticker.Sticker;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;
import app.handler.TaskHandler;

public final class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final EditorPanel panel;

    public SeekBarHandler(EditorPanel panelHost, int i) {
        this.kind = i;
        this.panel = panelHost;
    }

    private final void onAlphaTrackingStarted(SeekBar seekBar) {}

    private final void onSpacingTrackingStarted(SeekBar seekBar) {}

    private final void onAlphaTrackingStopped(SeekBar seekBar) {}

    private final void onSpacingTrackingStopped(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (kind) {
            case 0:
                TaskHandler handler = (TaskHandler) this.panel.callback;
                // Progress goes through Utils.interpolate with bounds 0 and 255, and the float is
                // truncated to an int because Paint.setAlpha takes an int.
                float f = Utils.interpolate(i, 0.0f, 255.0f);
                Sticker sticker = (Sticker) handler.target;
                ((TextSticker) sticker).textPaint.setAlpha((int) f);
                // The panel callback must be a TaskHandler whose target is a TextSticker and whose
                // owner is a MultiRoleHelper, or these casts throw.
                StickerView stickerView = (StickerView) ((MultiRoleHelper) handler.owner).primary;
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                return;
            default:
                TaskHandler handler2 = (TaskHandler) this.panel.callback;
                // Letter spacing takes a float, so the result of Utils.interpolate with bounds 0
                // and 1 is used without rounding.
                float f2 = Utils.interpolate(i, 0.0f, 1.0f);
                Sticker sticker2 = (Sticker) handler2.target;
                TextSticker textSticker = (TextSticker) sticker2;
                String str2 = textSticker.text;
                textSticker.textPaint.setLetterSpacing(f2);
                StickerView stickerView2 = (StickerView) ((MultiRoleHelper) handler2.owner).primary;
                stickerView2.updateSticker(sticker2);
                stickerView2.invalidate();
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
            default:
                return;
        }
    }
}

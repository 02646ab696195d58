/*
 * Opens EditorActivity on one seeded photo and adds a text sticker by clicking the editor tool
 * list and saving its input dialog. The first test taps the sticker to open the tertiary
 * EditorPanel and checks that the font, colour, opacity and spacing controls change the sticker's
 * TextPaint, and that done reopens the input to change the text. The second test sends synthetic
 * gestures to the StickerView at the sticker's centre and at handle corners read after a draw. It
 * checks move, zoom-rotate, flip and delete.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.ui.binding.EffectPanelBinding;
import app.widget.EditorPanel;

/**
 * Text: the text tool adds a yellow text sticker; tapping it opens the style panel, which restyles it.
 * Its handles move, scale, rotate, flip and delete it, as they do any sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest extends EditorTestBase {

    /**
     * Each event is stamped with the current uptime, given no meta state and dispatched at once.
     * It is recycled afterwards because obtain takes it from a shared pool.
     */
    private static void touch(StickerView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets the view draw once, as the screen would, which places the handles at the sticker's corners. */
    private static float[] draw(StickerView view) {
        // Bitmap.createBitmap rejects a zero width or height, so the view must already be laid
        // out, as the handle test asserts.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // Corners come back as x, y pairs: left-top at 0 and 1, right-top at 2 and 3, right-bottom
        // at 6 and 7, the indices the handle checks below use.
        return view.handlingSticker.getMappedCorners();
    }

    /** A finger goes down at (x, y), moves to (toX, toY) and lifts there. */
    private static void gesture(StickerView view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
        // Drains posted work, so whatever the lift triggers has happened before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextSticker addText(EditorActivity editor) {
        // The tool entry at position 4 is the one that opens the text input dialog.
        editor.binding.listView.findViewHolderForAdapterPosition(4).itemView.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputText)).setText("Hello");
        input.findViewById(R.id.save).performClick();
        // The sticker is added after a delay, so the clock moves 400 ms and posted work is
        // drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowOf(Looper.getMainLooper()).idle();
        StickerView stickers = editor.binding.stickerView;
        // Exactly one sticker, so the one returned is the new text.
        assertEquals(1, stickers.stickers.size());
        return (TextSticker) stickers.stickers.get(0);
    }

    private EditorActivity openEditor() throws Exception {
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        EditorActivity editor = openWithPreview(new File(folder, "a.jpg").getPath());
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void theTextToolAddsAStickerAndTheStylePanelRestylesIt() throws Exception {
        EditorActivity editor = openEditor();
        TextSticker sticker = addText(editor);
        StickerView stickers = editor.binding.stickerView;
        assertEquals("Hello", sticker.text);
        // Opaque yellow in ARGB, the colour a new text sticker starts with.
        assertEquals(0xFFFFFF00, sticker.textPaint.getColor());

        float x = sticker.getMappedCenterPoint().x;
        float y = sticker.getMappedCenterPoint().y;
        // A down and an up at the same point with no move count as a tap on the sticker.
        touch(stickers, MotionEvent.ACTION_DOWN, x, y);
        touch(stickers, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        EditorPanel panel = (EditorPanel) editor.dialogHolder.tertiary;
        assertNotNull(panel);
        assertTrue(panel.isShown());

        EffectPanelBinding controls = (EffectPanelBinding) panel.binding;
        // Kept to prove that choosing a font replaces it.
        Typeface typeface = sticker.textPaint.getTypeface();
        controls.fontList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNotNull(sticker.textPaint.getTypeface());
        assertNotEquals(typeface, sticker.textPaint.getTypeface());
        controls.colorTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 of the colour list must apply entry 2 of R.array.text_colors.
        controls.colorList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(editor.getResources().getIntArray(R.array.text_colors)[2], sticker.textPaint.getColor());
        controls.styleTab.performClick();
        controls.opacitySeekBar.setProgress(controls.opacitySeekBar.getMax() / 2);
        // Half the bar gives 127, half of 255 rounded down.
        assertEquals(127, sticker.textPaint.getAlpha());
        controls.closeButton.performClick();
        // Kept to check that the spacing change builds a new layout.
        StaticLayout layout = sticker.layout;
        controls.spacingSeekBar.setProgress(50);
        // A progress of 50 gives spacing 0.5, so the bar is read in hundredths.
        assertEquals(0.5f, sticker.textPaint.getLetterSpacing(), 0.001f);
        // Laid out again for the wider text (Robolectric's text measuring ignores the spacing itself).
        assertNotSame(layout, sticker.layout);

        // Done reopens the input dialog, and its save rewrites the same sticker instead of adding
        // one.
        controls.doneButton.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputText)).setText("Hi there");
        input.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Hi there", sticker.text);
    }

    @Test
    public void theHandlesMoveScaleRotateFlipAndDeleteTheSticker() throws Exception {
        EditorActivity editor = openEditor();
        TextSticker sticker = addText(editor);
        StickerView stickers = editor.binding.stickerView;
        assertTrue(stickers.getWidth() > 0);
        // A newly added sticker becomes the one the handles act on.
        assertSame(sticker, stickers.handlingSticker);

        // Drawing first places the handles; a touch before that would miss them.
        draw(stickers);
        PointF center = sticker.getMappedCenterPoint();
        // A drag from the centre moves the sticker by the same offset, so (30, 20) moves its
        // centre by (30, 20).
        gesture(stickers, center.x, center.y, center.x + 30, center.y + 20);
        assertEquals(center.x + 30, sticker.getMappedCenterPoint().x, 0.5f);
        assertEquals(center.y + 20, sticker.getMappedCenterPoint().y, 0.5f);

        // Zoom-rotate handle at the right-bottom corner: dragged to 1.5 times as far out, turned a
        // quarter, the corner follows the finger.
        float[] corners = draw(stickers);
        center = sticker.getMappedCenterPoint();
        // Worked example: a corner offset of (100, 50) turned a quarter becomes (-50, 100), and
        // scaled by 1.5 it sends the finger to the centre plus (-75, 150).
        float dx = corners[6] - center.x;
        float dy = corners[7] - center.y;
        gesture(stickers, corners[6], corners[7], center.x - 1.5f * dy, center.y + 1.5f * dx);
        corners = sticker.getMappedCorners();
        assertEquals(center.x - 1.5f * dy, corners[6], 1f);
        assertEquals(center.y + 1.5f * dx, corners[7], 1f);

        // Flip handle at the right-top corner: the sticker is mirrored, its handles stay in place.
        corners = draw(stickers);
        // The flip handle fires on a tap, so the finger goes down and lifts at the same corner.
        gesture(stickers, corners[2], corners[3], corners[2], corners[3]);
        assertTrue(sticker.flippedHorizontally);
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // A negative determinant of the matrix's 2×2 scale and skew part means the drawing is
        // mirrored.
        assertTrue(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_Y] - values[Matrix.MSKEW_X] * values[Matrix.MSKEW_Y] < 0);
        assertArrayEquals(corners, draw(stickers), 1f);

        // Delete handle at the left-top corner.
        gesture(stickers, corners[0], corners[1], corners[0], corners[1]);
        // Deleting also clears handlingSticker, so no handles remain for a sticker that is gone.
        assertEquals(0, stickers.stickers.size());
        assertNull(stickers.handlingSticker);
    }
}

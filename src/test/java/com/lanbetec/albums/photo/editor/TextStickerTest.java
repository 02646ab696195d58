package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import adjust.AdjustSettings;
import app.adapter.TaggedHolder;
import app.widget.EditorPanel;
import constants.MediaStoreUris;

/** Text: the text tool adds a yellow text sticker; tapping it opens the style panel, which restyles it. */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest extends EditorTestBase {

    private static void touch(StickerView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theTextToolAddsAStickerAndTappingItOpensTheStylePanel() throws Exception {
        File folder = AppTestSupport.seedPictures(temp.newFolder("Pictures"), "a.jpg");
        EditorActivity editor = openWithPreview(new File(folder, "a.jpg").getPath());
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.listView.findViewHolderForAdapterPosition(4).itemView.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputText)).setText("Hello");
        input.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        shadowOf(Looper.getMainLooper()).idle();

        StickerView stickers = editor.binding.stickerView;
        assertEquals(1, stickers.stickers.size());
        TextSticker sticker = (TextSticker) stickers.stickers.get(0);
        assertEquals("Hello", sticker.text);
        assertEquals(0xFFFFFF00, sticker.textPaint.getColor());

        float x = sticker.getMappedCenterPoint().x;
        float y = sticker.getMappedCenterPoint().y;
        touch(stickers, MotionEvent.ACTION_DOWN, x, y);
        touch(stickers, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        EditorPanel panel = (EditorPanel) editor.dialogHolder.tertiary;
        assertNotNull(panel);
        assertTrue(panel.isShown());
    }
}

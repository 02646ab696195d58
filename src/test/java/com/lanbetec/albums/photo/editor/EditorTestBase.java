package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import adjust.AdjustSettings;
import app.adapter.TaggedHolder;

/** Opens the photo editor the way its callers do, up to the GPUImage render that Robolectric cannot run. */
abstract class EditorTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    boolean previewRendered;

    @Before
    public void resetEditState() {
        TaggedHolder.getInstance().value = new AdjustSettings();
        Utils.previewBitmap = null;
    }

    /** Runs a step; the one failure allowed is GPUImage refusing to render the preview. */
    void step(Runnable runnable) {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof IllegalStateException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause.getMessage()), cause.getMessage().contains("OpenGL ES"));
            boolean fromPreview = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromPreview |= frame.getMethodName().equals("renderPreview");
            }
            assertTrue(fromPreview);
            previewRendered = true;
        }
    }

    EditorActivity open(String path) throws InterruptedException {
        Intent intent = new Intent(AppTestSupport.app(), EditorActivity.class).putExtra("path", path);
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent);
        step(controller::create);
        step(controller::start);
        step(controller::resume);
        step(controller::visible);
        for (int i = 0; i < 250 && path != null && new File(path).exists() && !previewRendered; i++) {
            Thread.sleep(20);
            step(() -> shadowOf(Looper.getMainLooper()).idle());
        }
        return controller.get();
    }

    /** Opens the editor on path and hands the loaded photo to the preview, as the render would; it sizes the edit area. */
    EditorActivity openWithPreview(String path) throws InterruptedException {
        EditorActivity editor = open(path);
        if (Utils.previewBitmap != null) {
            editor.binding.secondImage.setImageBitmap(Utils.previewBitmap);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return editor;
    }
}

package com.lanbetec.albums.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.lanbetec.albums.photo.editor.ads2.DataFetchEvent;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import mediastore.MediaStoreProvider;
import mediastore.MediaStoreScanner;

/** What the device gives the app and Robolectric lacks: media files, the MediaStore, permissions. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    static void grantMediaPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Writes the pictures (name to colour) into folder, registers the MediaStore and scans the folder. */
    static File seedPictures(File folder, String... names) throws IOException {
        folder.mkdirs();
        int colour = Color.RED;
        for (String name : names) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colour);
            colour = colour == Color.RED ? Color.BLUE : Color.RED;
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        MediaStoreScanner.scanFolder(app().getContentResolver(), folder);
        return folder;
    }

    /**
     * The splash's remote-config chain runs on worker threads and ends on the main looper, writing
     * through statics (AdsUtils.sharedPreferences) and posting a sticky DataFetchEvent. A test that
     * starts the splash waits for that end, so that it cannot land in the next test.
     */
    static void awaitSplashFetch() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (EventBus.getDefault().removeStickyEvent(DataFetchEvent.class) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the splash's config fetch did not finish");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}

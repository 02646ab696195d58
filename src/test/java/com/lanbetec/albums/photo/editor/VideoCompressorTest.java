/*
 * Walks the video compressor screens: a picker fed one zero-filled clip, the level screen,
 * compression with its no-track and deleted-video outcomes, and the results, compare and player
 * screens. The screens hand data on through static lists in CompressState. The picker fills
 * selectedVideos and the results screen reads compressedFiles, so the tests set or read those
 * lists directly. Frames are held paused in setup. Waits poll the main looper with real sleeps
 * while background work runs. Row and next-screen lookups reuse ImageCompressorTest's helpers.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcCompareActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcPlayerActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.compressor.model.MediaItem;
import app.imagecompress.CompressState;
import app.video.compress.CompressionQuality;
import media.CompressedFile;
import videolist.CompressedVideoViewHolder;

/** Video compressor: pick, compress at a level (up to the codec), results, compare and play. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressorTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void holdFrames() {
        // With the choreographer paused, frame callbacks run only when the looper clock is
        // advanced, which the polling loops do.
        ShadowChoreographer.setPaused(true);
        AppTestSupport.grantMediaPermissions();
    }

    /**
     * Writes the given number of zero bytes; only the size matters, as the contents are never a
     * valid video.
     */
    private static File write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** A video row in the MediaStore stand-in, picked in the picker; returns the picker after Done. */
    private VcVideoPickerActivity pickTheVideo() throws Exception {
        File folder = temp.newFolder("movies");
        // The clip is written before seeding, so the folder holds only clip.mp4 when it is
        // indexed.
        write(new File(folder, "clip.mp4"), 4000);
        AppTestSupport.seedPictures(folder);
        VcVideoPickerActivity picker = Robolectric.buildActivity(VcVideoPickerActivity.class).setup().get();
        // Up to 200 passes of 20 ms sleep and 20 ms looper time (about 4 s) until the header and
        // the video are listed.
        for (int i = 0; i < 200 && picker.adapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // a day header, then the video
        assertEquals(2, picker.adapter().getItemCount());
        ImageCompressorTest.row(picker.binding().d, 1).itemView.performClick();
        return picker;
    }

    @Test
    public void pickingAVideoCountsItAndDoneOpensTheCompressor() throws Exception {
        VcVideoPickerActivity picker = pickTheVideo();
        assertEquals(View.VISIBLE, picker.binding().selectionBar.getVisibility());
        assertEquals(picker.getString(R.string.selected_count, 1), picker.binding().selectedCountText.getText().toString());

        picker.binding().c.performClick();
        Intent next = ImageCompressorTest.nextScreen(picker);
        assertEquals(VcActivity.class.getName(), next.getComponent().getClassName());
        // The picked video reaches the next screen through CompressState.selectedVideos, marked
        // selected.
        assertEquals(1, CompressState.selectedVideos.size());
        assertTrue(((MediaItem) CompressState.selectedVideos.get(0)).selected);
    }

    @Test
    public void eachRadioSetsItsLevelAndTheShownOneIsTheStartingLevel() throws Exception {
        VcVideoPickerActivity picker = pickTheVideo();
        picker.binding().c.performClick();
        VcActivity activity = Robolectric.buildActivity(VcActivity.class, ImageCompressorTest.nextScreen(picker)).setup().get();
        // the radio shown checked is the level the compress button would use
        assertTrue(activity.binding().j.isChecked());
        // MEDIUM is the starting level before any radio is touched.
        assertEquals(CompressionQuality.MEDIUM, activity.compressionLevel);

        // The two arrays pair by index: checking the i-th id must set the i-th level, so the third
        // id must give MEDIUM.
        int[] radios = {2131362079, 2131362197, 2131362432, 2131362676, 2131362808};
        CompressionQuality[] levels = {CompressionQuality.VERY_HIGH, CompressionQuality.HIGH,
                CompressionQuality.MEDIUM, CompressionQuality.LOW, CompressionQuality.VERY_LOW};
        for (int i = 0; i < radios.length; i++) {
            activity.binding().k.check(radios[i]);
            assertEquals(levels[i], activity.compressionLevel);
        }
    }

    @Test
    public void compressOfAClipWithNoVideoTrackSavesNothingAndOpensTheResults() throws Exception {
        VcVideoPickerActivity picker = pickTheVideo();
        picker.binding().c.performClick();
        VcActivity activity = Robolectric.buildActivity(VcActivity.class, ImageCompressorTest.nextScreen(picker)).setup().get();
        activity.binding().c.performClick();
        // Read right after the click, the latest dialog is the progress dialog, which must be
        // closed once the results screen opens.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        Intent next = ImageCompressorTest.nextScreen(activity);
        assertEquals(VcResultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(progress.isShowing());
        // the zero-filled clip has no video track: the transcoder writes nothing, nothing is saved
        // into Movies/compressed videos and the results hold only their header
        assertEquals(0, activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".mp4")).length);
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "compressed videos").exists());
        assertEquals(1, CompressState.compressedFiles.size());
    }

    @Test
    public void compressOfAVideoRemovedAfterPickingClosesTheDialogWithAMessage() throws Exception {
        VcVideoPickerActivity picker = pickTheVideo();
        picker.binding().c.performClick();
        VcActivity activity = Robolectric.buildActivity(VcActivity.class, ImageCompressorTest.nextScreen(picker)).setup().get();
        // the video is deleted in another app: no path and no content for its uri
        activity.getContentResolver().delete(((MediaItem) CompressState.selectedVideos.get(0)).uri, null, null);
        activity.binding().c.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Up to 200 passes of 20 ms sleep and 100 ms looper time (about 4 s real and 20 s
        // simulated) until the dialog closes.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(progress.isShowing());
        assertEquals(activity.getString(R.string.could_not_compress), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResultRowComparesTheSizesAndPlaysEitherFile() throws Exception {
        File original = write(temp.newFile("clip.mp4"), 4000);
        File compressed = write(temp.newFile("small.mp4"), 1000);
        // CompressState is static and earlier tests may have filled it, so it is cleared before
        // seeding.
        CompressState.compressedFiles.clear();
        CompressState.compressedFiles.add(new CompressedFile(new File(""), new File("")));
        // The first entry fills position 0, so this pair sits at position 1, the row clicked and
        // the pos extra checked below.
        CompressState.compressedFiles.add(new CompressedFile(original, compressed));

        VcResultActivity results = Robolectric.buildActivity(VcResultActivity.class).setup().get();
        RecyclerView list = results.binding().d;
        assertEquals(2, list.getAdapter().getItemCount());
        ((CompressedVideoViewHolder) ImageCompressorTest.row(list, 1)).binding.iconView.performClick();
        Intent compareIntent = shadowOf(results).getNextStartedActivity();
        assertEquals(VcCompareActivity.class.getName(), compareIntent.getComponent().getClassName());
        assertEquals(1, compareIntent.getIntExtra("pos", -1));

        VcCompareActivity compare = Robolectric.buildActivity(VcCompareActivity.class, compareIntent).setup().get();
        // 4000 bytes shrunk to 1000 saves 3000 of 4000, which is 75 percent.
        assertEquals(compare.getString(R.string.saved_percent, 75), compare.binding().k.getText().toString());

        // The two clicks must start the player first with the original's path, then with the
        // compressed file's path.
        compare.binding().h.performClick();
        Intent play = shadowOf(compare).getNextStartedActivity();
        assertEquals(VcPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(original.getPath(), play.getStringExtra("path"));
        compare.binding().i.performClick();
        assertEquals(compressed.getPath(), shadowOf(compare).getNextStartedActivity().getStringExtra("path"));

        VcPlayerActivity player = Robolectric.buildActivity(VcPlayerActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
        // Back from the player finishes it.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}

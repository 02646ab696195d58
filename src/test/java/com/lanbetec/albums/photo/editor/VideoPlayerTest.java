/*
 * Opens a 64-byte zero-filled clip from the main screen's video list and drives
 * VideoPlayerActivity through its overlay buttons and a pause and resume. The favourite is checked
 * through Room's favDao and the details by the shown dialog. The kept position is checked by
 * seeking to 1500 ms, pausing, seeking to 0 and resuming. The start intent is taken from the main
 * activity and replayed into an ActivityController, so lifecycle steps can be driven by hand.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.MediaListFragment;
import app.media.MediaItem;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Video player: a tap in the videos tab plays the clip; favourite, details, position kept over a pause, back. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aVideoTapPlaysItAndTheOverlayButtonsWork() throws Exception {
        AppTestSupport.grantMediaPermissions();
        File folder = temp.newFolder("Movies");
        File clip = new File(folder, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        AppTestSupport.seedPictures(folder);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After this bottom-nav id is selected, the current fragment is read as a
        // MediaListFragment.
        main.binding.bottomNav.setSelectedItemId(2131362809);
        shadowOf(Looper.getMainLooper()).idle();
        MediaListFragment videos = (MediaListFragment) main.currentFragment;
        // Only rows with viewType 2 are tapped; the wait ensures at least one exists before the
        // scan below.
        PagerTest.waitFor(() -> videos.adapter.getCurrentList().stream().anyMatch(r -> ((MediaItem) r).viewType == 2));
        List<?> rows = videos.adapter.getCurrentList();
        int row = 0;
        // Scans past any rows of other types to the first viewType 2 row; it cannot run off the
        // end because the wait found one.
        while (((MediaItem) rows.get(row)).viewType != 2) {
            row++;
        }
        RecyclerView grid = videos.binding.rightIcon;
        grid.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
        // The from extra names the fragment class that opened the player.
        assertEquals(MediaListFragment.class.getName(), opened.getStringExtra("from"));

        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, opened).setup();
        VideoPlayerActivity player = controller.get();
        // The player must load the clip's file path from the intent into its video view.
        assertEquals(clip.getPath(), shadowOf(player.binding.videoView).getVideoPath());
        assertEquals(View.VISIBLE, player.binding.overlayLayout.getVisibility());

        player.binding.secondImage.performClick();
        // The favourite is saved asynchronously, so the DAO is polled until it reports the path.
        PagerTest.waitFor(() -> AppDatabase.getInstance(player).favDao().isFavorite(clip.getPath()));

        player.binding.thirdImage.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        player.binding.videoView.seekTo(1500);
        controller.pause();
        // After the seek to 0, a reading of 1500 after resume can come only from a position saved
        // at pause and restored on resume.
        player.binding.videoView.seekTo(0);
        controller.resume();
        assertEquals(1500, player.binding.videoView.getCurrentPosition());

        // The first overlay button must close the player.
        player.binding.firstImage.performClick();
        assertTrue(player.isFinishing());
    }
}

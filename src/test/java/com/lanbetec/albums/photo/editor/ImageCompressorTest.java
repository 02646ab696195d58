/*
 * Tests, run under Robolectric, for the image compressor flow from picking through compressing and
 * the result list to the comparison. The flow shares state through the static lists in
 * CompressState, which the picker and compressor fill and the result and compare screens read.
 * Each screen opens the next with an intent. nextScreen polls for that intent, and the test then
 * builds the next activity from it. Choreographer frames are paused and lists are laid out by hand
 * in row(), so view holders exist without a window.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcCompareActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

import app.imagecompress.CompressState;
import app.media.list.VideoViewHolder;
import model.CompressedImage;
import storage.AppDirs;

/** Image compressor: pick, compress at the chosen quality, list the results, compare one. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    /**
     * A fresh folder for each test, into which pickFirst seeds its images.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void holdFrames() {
        ShadowChoreographer.setPaused(true);
        // Granted before any picker is built, so its first media query may run.
        AppTestSupport.grantMediaPermissions();
    }

    /** Idles the main looper (and lets background work run) until the activity starts another. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        // Gives up after 200 rounds of 100 ms of looper time plus 20 ms of real sleep, about 4 s
        // of real time, and then throws. getNextStartedActivity consumes the intent it returns, so
        // each started screen is returned only once.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen was opened");
    }

    /**
     * Measuring and laying out at a fixed 1080 by 4000 px creates view holders even though the
     * list is not attached to a window. A position outside that area still returns null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Picks the first seeded image and returns the intent the picker's Done opens. */
    private IcImagePickerActivity pickFirst(String... names) throws Exception {
        AppTestSupport.seedPictures(temp.newFolder("pics"), names);
        IcImagePickerActivity picker = Robolectric.buildActivity(IcImagePickerActivity.class).setup().get();
        // Waits for one header plus one row per name, checking every 20 ms for up to 200 rounds.
        // The assertion below then fails clearly if the count never arrived.
        for (int i = 0; i < 200 && picker.getAdapter().getItemCount() < names.length + 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // one day header, then the images
        assertEquals(names.length + 1, picker.getAdapter().getItemCount());
        // Position 1 is the first image, after the header at 0. Only that one is picked.
        row(picker.getBinding().recyclerView, 1).itemView.performClick();
        return picker;
    }

    private IcActivity compressScreen() throws Exception {
        // Two images are seeded and only the first is picked, so exactly one image reaches the
        // compressor.
        IcImagePickerActivity picker = pickFirst("a.jpg", "b.jpg");
        picker.getBinding().doneButton.performClick();
        Intent next = nextScreen(picker);
        return Robolectric.buildActivity(IcActivity.class, next).setup().get();
    }

    @Test
    public void pickingAnImageCountsItAndDoneOpensTheCompressorWithIt() throws Exception {
        IcImagePickerActivity picker = pickFirst("a.jpg", "b.jpg");
        assertEquals(View.VISIBLE, picker.getBinding().selectionBar.getVisibility());
        assertEquals(picker.getString(R.string.selected_count, 1),
                picker.getBinding().selectedCountText.getText().toString());

        picker.getBinding().doneButton.performClick();
        Intent next = nextScreen(picker);
        assertEquals(IcActivity.class.getName(), next.getComponent().getClassName());
        // Done moved the selection into static CompressState. It holds exactly one entry, equal to
        // the adapter row that was tapped.
        assertEquals(1, CompressState.selectedImages.size());
        assertEquals(picker.getAdapter().getCurrentList().get(1), CompressState.selectedImages.get(0));
    }

    @Test
    public void theSliderSetsTheQualityFromTwentyUp() throws Exception {
        IcActivity activity = compressScreen();
        // Quality is progress plus 20: progress 0 gives 20 and progress 55 gives 75, and the label
        // shows the same number with a percent sign.
        activity.getBinding().qualitySeekBar.setProgress(0);
        assertEquals(20, activity.getViewModel().quality);
        assertEquals("20%", activity.getBinding().qualityText.getText().toString());
        activity.getBinding().qualitySeekBar.setProgress(55);
        assertEquals(75, activity.getViewModel().quality);
        assertEquals("75%", activity.getBinding().qualityText.getText().toString());
    }

    @Test
    public void compressWritesASmallerJpegAndOpensTheResults() throws Exception {
        IcActivity activity = compressScreen();
        activity.getBinding().qualitySeekBar.setProgress(55);
        activity.getBinding().compressButton.performClick();
        Intent next = nextScreen(activity);

        assertEquals(IcResultActivity.class.getName(), next.getComponent().getClassName());
        // the header placeholder, then the one result
        assertEquals(2, CompressState.compressedImages.size());
        CompressedImage result = CompressState.compressedImages.get(1);
        assertEquals(CompressState.selectedImages.get(0).path, result.originalFile.getPath());
        // Output goes to AppDirs.imageDir under a name starting with "compressed_". The original
        // remains at its picked path.
        assertEquals(AppDirs.imageDir, result.compressedFile.getParentFile());
        assertTrue(result.compressedFile.getName().startsWith("compressed_"));
        assertTrue(result.compressedFile.length() > 0);
        assertTrue(result.compressedFile.length() < result.originalFile.length());
        // quality 75 scales the 8 px sides by 0.25
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the header. 8 px times 0.25 gives a width of 2.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.compressedFile.getPath(), bounds);
        assertEquals(2, bounds.outWidth);
    }

    @Test
    public void theResultsListTheOutputUnderAHeaderAndARowOpensTheComparison() throws Exception {
        IcActivity activity = compressScreen();
        activity.getBinding().qualitySeekBar.setProgress(55);
        activity.getBinding().compressButton.performClick();
        Intent next = nextScreen(activity);
        IcResultActivity results = Robolectric.buildActivity(IcResultActivity.class, next).setup().get();
        RecyclerView list = results.getBinding().recyclerView;
        // Two items, the header and one result, with different view types. This matches the
        // placeholder at index 0 of compressedImages.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(list.getAdapter().getItemViewType(0) != list.getAdapter().getItemViewType(1));

        // the thumbnail of a result opens the comparison
        ((VideoViewHolder) row(list, 1)).binding.iconView.performClick();
        Intent compare = shadowOf(results).getNextStartedActivity();
        assertEquals(IcCompareActivity.class.getName(), compare.getComponent().getClassName());
        // pos is the index into compressedImages, so the first real result is 1 because the header
        // placeholder sits at 0.
        assertEquals(1, compare.getIntExtra("pos", -1));

        IcCompareActivity screen = Robolectric.buildActivity(IcCompareActivity.class, compare).setup().get();
        CompressedImage pair = CompressState.compressedImages.get(1);
        // The expected percentage is 100 minus compressed size over original size times 100,
        // truncated by the int cast. For example, 300 bytes from 1000 gives 70.
        int saved = (int) (100 - (double) pair.compressedFile.length() / pair.originalFile.length() * 100);
        assertEquals(screen.getString(R.string.saved_percent, saved), screen.getBinding().savedPercentText.getText().toString());
        // The original size text is only checked to be non-null, not for a particular value.
        assertNotNull(screen.getBinding().originalSizeText.getText());
    }
}

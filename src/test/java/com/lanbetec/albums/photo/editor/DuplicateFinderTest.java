/*
 * Runs the duplicate-photo flow under Robolectric. Pictures are seeded into a temporary folder,
 * and ScannerActivity is stepped on the main looper until it starts the review screen.
 * DuplicatePhotosActivity is then built from that intent. The scan's groups are read from the
 * static DuplicateStore.groups, so the scan has to finish before any assertion or review. Frames
 * are paused in setup, so queued progress posts run only when the looper clock is moved. The last
 * test calls DuplicateScanner.collectMatchingFiles directly on HashedImage records that the record
 * helper builds.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;
import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import holder.DuplicateGroupViewHolder;
import duplicates.DuplicateScanner;
import model.DuplicateGroup;
import model.HashedImage;
import model.ImageItem;
import store.DuplicateStore;

/** Duplicate finder: the scan groups byte-identical photos, the review marks all but the first, delete removes the marked. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFinderTest {
    /**
     * JUnit gives each test a fresh root and deletes it afterwards, so temp.newFolder("pics") can
     * be called once in every test without clashing.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void holdFrames() {
        // With the Choreographer paused, frames run only when looper time passes, which is why
        // scan advances the clock with idleFor instead of calling idle.
        ShadowChoreographer.setPaused(true);
        // Permissions are granted before any activity is built, so the scanner starts with media
        // access.
        AppTestSupport.grantMediaPermissions();
    }

    /** Runs the scanner over the seeded photos until it opens the review screen. */
    private Intent scan(ScannerActivity activity) throws InterruptedException {
        // Allows up to 200 rounds of 100 ms of looper time, each followed by 50 ms of real sleep
        // that gives background work wall-clock time; if no activity has started after the last
        // round, the test fails.
        for (int i = 0; i < 200; i++) {
            // moving the clock runs the frames too, which lets the progress posts through
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so a non-null value here means
            // the scanner has just handed off to the review screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // a frame more lets the progress posts queued behind the layout pass through
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the scan never finished");
    }

    /**
     * Seeds the named pictures, runs a full scan, and builds the review activity from the intent
     * the scanner started, so the review opens on the groups that scan produced.
     */
    private DuplicatePhotosActivity review(String... names) throws Exception {
        AppTestSupport.seedPictures(temp.newFolder("pics"), names);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        Intent next = scan(scanner);
        return Robolectric.buildActivity(DuplicatePhotosActivity.class, next).setup().get();
    }

    /**
     * Sorting the file names makes the assertions independent of item order within a group;
     * sort(null) uses the natural String order.
     */
    private static List<String> names(DuplicateGroup group) {
        List<String> names = new ArrayList<>();
        for (ImageItem item : group.items) {
            names.add(new File(item.path).getName());
        }
        names.sort(null);
        return names;
    }

    @Test
    public void theScanGroupsTheIdenticalPhotosWithProgressAndOpensTheReview() throws Exception {
        // seedPictures alternates red and blue: a and c are the same bytes, b differs
        AppTestSupport.seedPictures(temp.newFolder("pics"), "a.jpg", "b.jpg", "c.jpg");
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        Intent next = scan(scanner);

        assertEquals(DuplicatePhotosActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scanner.isFinishing());
        // Only one group is stored: a and c share bytes, while b has no partner and forms no group
        // of its own.
        assertEquals(1, DuplicateStore.groups.size());
        assertEquals(1, DuplicateStore.groups.get(0).groupNumber);
        assertEquals(List.of("a.jpg", "c.jpg"), names(DuplicateStore.groups.get(0)));
        // the group search reports its last step over the two distinct hashes
        assertEquals("2/2", scanner.binding.statusText.getText().toString());
        // A maximum and a progress of 2 match the two distinct hashes, red and blue, that the
        // group search walks through.
        assertEquals(2, scanner.binding.progressBar.getMax());
        assertEquals(2, scanner.binding.progressBar.getProgress());
    }

    @Test
    public void eachReadableFileIsHashedByItsOwnBytesAndAnUnreadableOneIsLeftOut() throws Exception {
        // red a, c, e and blue b, d, f; b is gone before the scan and e has one zero byte more
        File pics = AppTestSupport.seedPictures(temp.newFolder("pics"), "a.jpg", "b.jpg", "c.jpg", "d.jpg", "e.jpg", "f.jpg");
        assertTrue(new File(pics, "b.jpg").delete());
        // Opening in append mode adds one zero byte to the end of e, so its bytes and hash no
        // longer match a and c.
        try (FileOutputStream out = new FileOutputStream(new File(pics, "e.jpg"), true)) {
            out.write(0);
        }
        scan(Robolectric.buildActivity(ScannerActivity.class).setup().get());

        List<List<String>> groups = new ArrayList<>();
        for (DuplicateGroup group : DuplicateStore.groups) {
            groups.add(names(group));
        }
        // Sorting by string form makes the comparison ignore scan order, since "[a.jpg, c.jpg]"
        // sorts before "[d.jpg, f.jpg]".
        groups.sort(Comparator.comparing(Object::toString));
        // With b gone, d and f remain as the blue pair; with e changed, a and c remain as the red
        // pair.
        assertEquals(List.of(List.of("a.jpg", "c.jpg"), List.of("d.jpg", "f.jpg")), groups);
    }

    @Test
    public void theReviewChecksAllButTheFirstAndTheTogglesChangeTheCount() throws Exception {
        // red a, c, e and blue b, d: a group of three and a group of two
        DuplicatePhotosActivity activity = review("a.jpg", "b.jpg", "c.jpg", "d.jpg", "e.jpg");
        // The two groups are the red {a, c, e} and the blue {b, d}.
        assertEquals(2, activity.individualGroups.size());
        for (DuplicateGroup group : activity.individualGroups) {
            assertFalse(group.items.get(0).selected);
            for (int i = 1; i < group.items.size(); i++) {
                assertTrue(group.items.get(i).selected);
            }
        }
        String selected = activity.getString(R.string.selected);
        // One of each group's items is left unchecked, so 2 of the red group plus 1 of the blue
        // group gives the count of 3.
        assertEquals("3 " + selected, activity.binding.countLabel.getText().toString());

        // the group box: all-but-first becomes all, then none
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        DuplicateGroupViewHolder row = (DuplicateGroupViewHolder)
                activity.binding.recyclerView.findViewHolderForAdapterPosition(0);
        DuplicateGroup first = activity.individualGroups.get(0);
        // rest is the number selected outside the first group: 3 minus that group's checked items.
        // If the first group is the red three, rest = 3 − 2 = 1; checking the whole group gives 1
        // + 3 = 4, and unchecking it gives 1.
        int rest = 3 - (first.items.size() - 1);
        ((CheckBox) row.binding.checkBox).performClick();
        assertTrue(first.selected);
        assertEquals((rest + first.items.size()) + " " + selected, activity.binding.countLabel.getText().toString());
        ((CheckBox) row.binding.checkBox).performClick();
        assertFalse(first.selected);
        assertEquals(rest + " " + selected, activity.binding.countLabel.getText().toString());

        // select all, then none
        activity.binding.selectAllCheck.performClick();
        // Select all checks all five photos, including each group's first item.
        assertEquals("5 " + selected, activity.binding.countLabel.getText().toString());
        activity.binding.selectAllCheck.performClick();
        assertEquals("0 " + selected, activity.binding.countLabel.getText().toString());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheCheckedFilesAndEmptiesTheGroups() throws Exception {
        DuplicatePhotosActivity activity = review("a.jpg", "b.jpg", "c.jpg");
        // a and c form the only group; the first item is kept and the second is the one the review
        // has checked.
        File kept = new File(activity.individualGroups.get(0).items.get(0).path);
        File doomed = new File(activity.individualGroups.get(0).items.get(1).path);

        activity.binding.actionButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the confirmation dialog is showing at this point; nothing is deleted before OK is
        // tapped.
        assertTrue(confirm.isShowing());
        assertTrue(doomed.exists());
        confirm.findViewById(R.id.ok).performClick();

        // the app asks the system to delete the checked image only; the user confirms there and
        // the system deletes it
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // Sending the request starts the system activity; its ClipData lists the content URIs the
        // app asked to delete, and here there is exactly one.
        request.send();
        ClipData asked = shadowOf(AppTestSupport.app()).getNextStartedActivity().getClipData();
        assertEquals(1, asked.getItemCount());
        // The test does what the system does when the user allows the request, deleting the media
        // row through the content resolver.
        assertEquals(1, activity.getContentResolver().delete(asked.getItemAt(0).getUri(), null, null));
        // Dispatching RESULT_OK under the request's code delivers the answer to the activity's
        // registered result callback, and the idle that follows runs its follow-up work.
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(confirm.isShowing());
        assertFalse(doomed.exists());
        assertTrue(kept.exists());
        // With c removed, no group is left, so the list is empty and the empty view shows.
        assertTrue(activity.individualGroups.isEmpty());
        assertEquals(android.view.View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals("0 " + activity.getString(R.string.selected), activity.binding.countLabel.getText().toString());
    }

    /**
     * Builds a record the way a scan would, so collectMatchingFiles can be tested alone; size is
     * file.length(), which is 0 for both the empty file and the missing one.
     */
    private static HashedImage record(String hash, File file, long id) {
        HashedImage image = new HashedImage();
        image.hash = hash;
        image.path = file.getPath();
        image.id = id;
        image.size = file.length();
        return image;
    }

    @Test
    public void aGroupTakesEachExistingNonEmptyFileOnceWhateverTheHashCase() throws Exception {
        File a = AppTestSupport.seedPictures(temp.newFolder("pics"), "a.jpg", "b.jpg");
        File first = new File(a, "a.jpg");
        File second = new File(a, "b.jpg");
        File empty = temp.newFile("empty.jpg");
        File gone = new File(a, "gone.jpg");
        // The records are: a under "ABC1" (upper case), b under "abc1", a again with id 3, the
        // empty file, the missing file, and b under "other".
        ArrayList<HashedImage> records = new ArrayList<>(List.of(record("ABC1", first, 1),
                record("abc1", second, 2), record("abc1", first, 3), record("abc1", empty, 4),
                record("abc1", gone, 5), record("other", second, 6)));

        // The result keeps a (id 1, matched despite the case difference) and then b. It leaves out
        // the repeated path with id 3, the empty file, the missing file and the "other" hash, and
        // no item is selected.
        ArrayList<ImageItem> group = DuplicateScanner.collectMatchingFiles("abc1", records);
        assertEquals(2, group.size());
        assertEquals(first.getPath(), group.get(0).path);
        assertEquals(1, group.get(0).id);
        assertEquals(second.getPath(), group.get(1).path);
        assertEquals(second.length(), group.get(1).size);
        assertFalse(group.get(0).selected || group.get(1).selected);
    }
}

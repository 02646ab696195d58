package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;



import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** File actions from the full-screen pager: share. */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File album;
    private File trips;

    @Before
    public void seed() throws Exception {
        ShadowChoreographer.setPaused(true);
        AppTestSupport.grantMediaPermissions();
        album = AppTestSupport.seedPictures(new File(temp.getRoot(), "Camera"), "a.jpg", "b.jpg");
        trips = AppTestSupport.seedPictures(new File(temp.getRoot(), "Trips"), "c.jpg");
    }

    /** Runs the main looper until the condition holds (worker threads are real), at most 20 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; toast " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private PagerActivity openPager() throws InterruptedException {
        Intent intent = new Intent(AppTestSupport.app(), PagerActivity.class).putExtra("pos", 0).putExtra("mediaType", 1);
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        await(() -> pager.pagerAdapter.items.size() == 3);
        return pager;
    }

    @Test
    public void shareSendsTheContentUriOfTheOpenItem() throws Exception {
        PagerActivity pager = openPager();
        pager.binding.bottomNav.setSelectedItemId(R.id.menu_pre_share);
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(pager).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals(pager.mediaList.get(0).id, Long.parseLong(uris.get(0).getLastPathSegment()));
    }
}

package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.gallery.ui.FolderListFragment;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;

import com.lanbetec.albums.photo.editor.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Main screen: the bottom navigation switches the photos, albums and videos tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void theBottomNavigationSwitchesBetweenTheThreeTabs() {
        AppTestSupport.grantMediaPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof MediaGridFragment);

        main.binding.bottomNav.setSelectedItemId(2131362112);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof FolderListFragment);
        assertEquals(1, main.selectedTab);

        main.binding.bottomNav.setSelectedItemId(2131362809);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof MediaListFragment);
        assertEquals(2, main.selectedTab);
        assertTrue(main.getSupportFragmentManager().findFragmentById(2131362121) instanceof MediaListFragment);
    }
}

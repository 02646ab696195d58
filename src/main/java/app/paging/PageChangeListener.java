package app.paging;

import androidx.viewpager2.widget.ViewPager2;

import app.media.MediaItem;
import app.pager.ItemInfoUpdater;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;

/**
 * Page change callback of the pager screen: on each selected page it updates the bottom menu and,
 * off the main thread, the favourite state and date line of the item shown.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerActivity activity;
    public final int kind;

    public PageChangeListener(PagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        PagerActivity a = activity;
        if (position < 0 || position >= a.mediaList.size()) {
            return;
        }
        MediaItem item = a.mediaList.get(position);
        new ItemInfoUpdater(a, item, 0).run();
        new Thread(new ItemInfoUpdater(a, item, 1)).start();
    }
}

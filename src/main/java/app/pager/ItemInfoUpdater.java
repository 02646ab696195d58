/*
 * Runnable for a pager item whose action code chooses between two jobs. One toggles a menu item's
 * visibility. The other gathers the item's favorite flag and a date and time string and posts them
 * to the UI thread.
 */
package app.pager;

import android.content.ContentUris;

import com.applovin.impl.U_2;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import app.media.MediaFileInfo;
import app.media.MediaItem;

import app.store.MediaStoreUris;

import java.util.Date;

// Updates menu visibility or loads the date/time details of an item
public final class ItemInfoUpdater implements Runnable {

    public final int action;
    public final PagerActivity activity;
    public final MediaItem item;

    public ItemInfoUpdater(PagerActivity activity, MediaItem item, int action) {
        this.action = action;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        // Code 0 shows the edit menu item only for type 1 items. Other codes query the dao and
        // the media store, then post the results with runOnUiThread.
        switch (action) {
            case 0 -> activity.deleteMenuItem.setVisible(item.mediaType == 1);
            default -> {
                PagerActivity a = activity;
                // The database and media store queries run on this thread, so this code is meant
                // to be started off the UI thread.
                boolean exists = a.mediaDao.isFavorite(item.path);

                MediaFileInfo info = null;
                if (item.mediaType == 1) {
                    android.net.Uri uri = ContentUris.withAppendedId(MediaStoreUris.IMAGE_URI, item.id);
                    info = MediaStoreUtils.getImageInfo(a, uri);
                } else {
                    android.net.Uri uri = ContentUris.withAppendedId(MediaStoreUris.VIDEO_URI, item.id);
                    info = MediaStoreUtils.getVideoInfo(a, uri);
                }

                String dateStr = "";
                String timeStr = "";
                // Priority order is dateAdded, then dateTaken, then dateModified; the first
                // positive value wins. dateAdded and dateModified are in seconds and are
                // multiplied by 1000, so 1,500 s becomes 1,500,000 ms, while dateTaken is used as
                // milliseconds. A null info or no positive date leaves both strings empty.
                if (info != null) {
                    if (info.dateAdded > 0) {
                        long ms = info.dateAdded * 1000L;
                        dateStr = MediaStoreUris.DATE_FORMAT.format(new Date(ms));
                        timeStr = MediaStoreUris.TIME_FORMAT.format(new Date(ms));
                    } else if (info.dateTaken > 0) {
                        dateStr = MediaStoreUris.DATE_FORMAT.format(new Date(info.dateTaken));
                        timeStr = MediaStoreUris.TIME_FORMAT.format(new Date(info.dateTaken));
                    } else if (info.dateModified > 0) {
                        long ms = info.dateModified * 1000L;
                        dateStr = MediaStoreUris.DATE_FORMAT.format(new Date(ms));
                        timeStr = MediaStoreUris.TIME_FORMAT.format(new Date(ms));
                    }
                }

                a.runOnUiThread(new U_2(a, exists, dateStr, timeStr));
            }
        }
    }
}

/*
 * Background step that decides what an album cell shows and then posts the view update to the UI
 * thread. Variant 0 queries the media store for the first image or video with a nonzero size, in
 * the user's chosen sort order. It hands that file's path, or a fallback drawable when there is
 * none, to GlideBindTask. Any other variant skips the query and hands the bucket itself to
 * ImageLoadTask. In both cases the caption is the bucket's item count as text.
 */
package app.gallery.pager;

import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.duplicate.adapter.FontAdapter;
import app.store.MediaStoreUris;
import model.BucketInfo;
import app.media.MediaItem;
import app.version.TypedDelegate;

public final class MediaQueryTask implements Runnable {
    public final int variant;
    public final BucketInfo item;
    public final FontAdapter owner;
    public final AlbumHolder holder;

    public MediaQueryTask(FontAdapter fontAdapter, BucketInfo bucketInfo, AlbumHolder albumHolder, int variant) {
        this.variant = variant;
        this.owner = fontAdapter;
        this.item = bucketInfo;
        this.holder = albumHolder;
    }

    @Override
    public final void run() {
        FragmentActivity context;
        switch (this.variant) {
            case 0:
                FontAdapter fontAdapter = this.owner;
                BucketInfo bucketInfo = this.item;
                AlbumHolder albumHolder = this.holder;
                fontAdapter.getClass();
                String caption = String.valueOf(bucketInfo.count);
                FragmentActivity fragmentActivity = fontAdapter.context;
                TypedDelegate typedDelegate = (TypedDelegate) fontAdapter.typeface;
                int visibility = 0;
                int type = 1;
                // The sort setting maps to an SQL ORDER BY clause, and unknown values fall back to
                // newest first. For NAME_A_Z, a bucket named 7 Days gets key 1 and Camera gets key
                // 0, so names starting with a digit sort after all others.
                String sortOrder = typedDelegate.getFilesSortOrder().equals("NEWEST_ON_TOP") ? "date_added DESC" : typedDelegate.getFilesSortOrder().equals("OLDEST_ON_TOP") ? "date_added ASC" : typedDelegate.getFilesSortOrder().equals("NAME_A_Z") ? "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE ASC, date_added DESC" : typedDelegate.getFilesSortOrder().equals("NAME_Z_A") ? "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE DESC, date_added DESC" : "date_added DESC";
                Uri uri = MediaStoreUris.FILES_URI;
                String[] projection = new String[]{"_id", "_data", "date_added", "_size", "media_type"};
                MediaItem mediaItem = null;

                // Only rows with media_type 1 or 3 and a positive size are returned, and only the
                // first row of the sorted cursor is used.
                Cursor cursor = fragmentActivity.getContentResolver().query(uri, projection, "(media_type = 1 OR media_type = 3) AND _size > 0", null, sortOrder);
                // A null or empty cursor leaves mediaItem null and type at 1, so the fallback
                // drawable is loaded and the thumbnail view is hidden.
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex("_size");
                    int dataIndex = cursor.getColumnIndex("_data");
                    int idIndex = cursor.getColumnIndex("_id");
                    int mediaTypeIndex = cursor.getColumnIndex("media_type");
                    String path = cursor.getString(dataIndex);
                    long size = cursor.getLong(sizeIndex);
                    int mediaType = cursor.getInt(mediaTypeIndex);
                    long id = cursor.getLong(idIndex);
                    mediaItem = new MediaItem(mediaType, path, size, false, 2, id, "");
                    cursor.close();
                } else if (cursor != null) {
                    cursor.close();
                }

                Object model = mediaItem != null ? mediaItem.path : Integer.valueOf(2131231307);
                if (mediaItem != null) {
                    type = mediaItem.mediaType;
                }
                // Type 1 sets the thumbnail view to GONE; any other type, such as 3, leaves it
                // visible.
                if (type == 1) {
                    visibility = 8;
                }
                fragmentActivity.runOnUiThread(new GlideBindTask(fontAdapter, model, albumHolder, visibility, caption));
                return;
            default:
                FontAdapter fontAdapter2 = this.owner;
                BucketInfo bucketInfo2 = this.item;
                AlbumHolder albumHolder2 = this.holder;
                fontAdapter2.getClass();
                String caption2 = String.valueOf(bucketInfo2.count);
                // Here the bucket's own mediaType decides both values: 1 gives GONE and the first
                // placeholder, and any other value gives VISIBLE and the second.
                int visibility2 = bucketInfo2.mediaType == 1 ? 8 : 0;
                int placeholderRes = bucketInfo2.mediaType == 1 ? 2131231307 : 2131231308;
                context = fontAdapter2.context;
                context.runOnUiThread(new ImageLoadTask(fontAdapter2, albumHolder2, visibility2, bucketInfo2, placeholderRes, caption2));
                break;
        }
    }
}

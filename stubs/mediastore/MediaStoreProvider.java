// Stand-in for the device's MediaStore content provider (authority "media"): an SQLite table of real files, for Robolectric.
package mediastore;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves content://media/VOLUME/file, /images/media, /video/media and /downloads, each with an
 * optional /ID. One table "files" holds every row; a collection adds its media_type to the
 * selection. Rows marked is_pending = 1 are left out of collection queries. Deleting a row deletes
 * its file; opening a row opens the file at _data.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    private static final String[] COLUMNS = {
            "_id INTEGER PRIMARY KEY AUTOINCREMENT", "_data TEXT", "_display_name TEXT", "title TEXT",
            "_size INTEGER", "media_type INTEGER", "mime_type TEXT", "date_added INTEGER",
            "date_modified INTEGER", "datetaken INTEGER", "width INTEGER", "height INTEGER",
            "duration INTEGER", "orientation INTEGER", "bucket_id INTEGER", "bucket_display_name TEXT",
            "relative_path TEXT", "volume_name TEXT", "is_pending INTEGER NOT NULL DEFAULT 0"};

    private SQLiteOpenHelper helper;
    private int requests;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "mediastore-stand-in.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (" + String.join(", ", COLUMNS) + ")");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The media_type a collection path stands for; -1 for the files collection (all types). */
    private static int collectionType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String collection = segments.size() > 1 ? segments.get(1) : "file";
        switch (collection) {
            case "images":
                return 1;
            case "video":
                return 3;
            case "audio":
                return 2;
            case "downloads":
                // Downloads are matched by media_type 0 here. MediaStore instead lists every file
                // under the Download folder through its own download flag, images and videos
                // included.
                return 0;
            default:
                return -1;
        }
    }

    /** The row id at the end of an item uri, or -1 for a collection uri. */
    private static long itemId(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            return Long.parseLong(last);
        }
        return -1;
    }

    /** The caller's selection narrowed to the uri's collection or row, with the matching arguments. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args, boolean hidePending) {
        StringBuilder sql = new StringBuilder("1");
        int type = collectionType(uri);
        if (type >= 0) {
            sql.append(" AND media_type = ?");
            args.add(String.valueOf(type));
        }
        long id = itemId(uri);
        if (id >= 0) {
            sql.append(" AND _id = ?");
            args.add(String.valueOf(id));
        } else if (hidePending) {
            sql.append(" AND is_pending = 0");
        }
        if (selection != null && !selection.isEmpty()) {
            sql.append(" AND (").append(selection).append(")");
            if (selectionArgs != null) {
                for (String arg : selectionArgs) {
                    args.add(arg);
                }
            }
        }
        return sql.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        // Only pending rows are hidden here, because the table has no trash column. MediaStore
        // also leaves trashed items out of queries by default.
        String sql = where(uri, selection, selectionArgs, args, true);
        Cursor cursor = helper.getReadableDatabase().query("files", projection, sql, args.toArray(new String[0]),
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        if (itemId(uri) < 0) {
            return null;
        }
        try (Cursor cursor = helper.getReadableDatabase().query("files", new String[]{"mime_type"},
                "_id = ?", new String[]{String.valueOf(itemId(uri))}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.getAsString("_data");
        if (path == null) {
            String relativePath = row.getAsString("relative_path");
            String name = row.getAsString("_display_name");
            // Without relative_path the file lands at the root of external storage, and any
            // relative_path is accepted. MediaStore instead puts new images under Pictures, videos
            // under Movies and downloads under Download by default. It also throws
            // IllegalArgumentException for a top folder the collection does not allow.
            File dir = new File(Environment.getExternalStorageDirectory(), relativePath == null ? "" : relativePath);
            // A clash with an existing file of that name is not avoided here. MediaStore picks a
            // unique name, such as one with a number in parentheses.
            path = new File(dir, name).getPath();
            row.put("_data", path);
        }
        File file = new File(path);
        int type = collectionType(uri);
        if (!row.containsKey("media_type")) {
            row.put("media_type", type >= 0 ? type : typeOf(file.getName()));
        }
        describe(row, file);
        long id = helper.getWritableDatabase().insert("files", null, row);
        if (id < 0) {
            return null;
        }
        Uri itemUri = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(uri, null);
        return itemUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String sql = where(uri, selection, selectionArgs, args, false);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        String newName = row.getAsString("_display_name");
        String newRelativePath = row.getAsString("relative_path");
        int count = 0;
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data"}, sql, args.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                ContentValues change = new ContentValues(row);
                File file = new File(cursor.getString(1));
                String path = change.getAsString("_data");
                if (path == null && (newName != null || newRelativePath != null)) {
                    File dir = newRelativePath != null
                            ? new File(Environment.getExternalStorageDirectory(), newRelativePath) : file.getParentFile();
                    path = new File(dir, newName != null ? newName : file.getName()).getPath();
                }
                if (path != null && !path.equals(file.getPath())) {
                    File target = new File(path);
                    if (file.exists()) {
                        target.getParentFile().mkdirs();
                        file.renameTo(target);
                    }
                    change.put("_data", path);
                    file = target;
                }
                describe(change, file);
                count += db.update("files", change, "_id = ?", new String[]{String.valueOf(id)});
            }
        }
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String sql = where(uri, selection, selectionArgs, args, false);
        SQLiteDatabase db = helper.getWritableDatabase();
        try (Cursor cursor = db.query("files", new String[]{"_data"}, sql, args.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    new File(path).delete();
                }
            }
        }
        int count = db.delete("files", sql, args.toArray(new String[0]));
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * A delete or write request (MediaStore.createDeleteRequest/createWriteRequest) answers with the
     * system's confirmation screen as a PendingIntent carrying the uris; the rows go only when the user confirms there.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method) && !"create_write_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        Intent confirm = new Intent(method.equals("create_delete_request") ? "android.provider.action.DELETE_REQUEST" : "android.provider.action.WRITE_REQUEST");
        confirm.setClipData((ClipData) extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), requests++, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor cursor = helper.getReadableDatabase().query("files", new String[]{"_data"},
                "_id = ?", new String[]{String.valueOf(itemId(uri))}, null, null, null)) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(path);
        if (!mode.equals("r")) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Fills the columns MediaStore derives from the file itself: name, bucket, mime type, size and dates. */
    static void describe(ContentValues row, File file) {
        String name = file.getName();
        File parent = file.getParentFile();
        row.put("_display_name", name);
        if (!row.containsKey("title")) {
            int dot = name.lastIndexOf('.');
            row.put("title", dot > 0 ? name.substring(0, dot) : name);
        }
        if (parent != null) {
            row.put("bucket_id", parent.getPath().toLowerCase(Locale.ROOT).hashCode());
            row.put("bucket_display_name", parent.getName());
        }
        if (!row.containsKey("mime_type")) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(name.toLowerCase(Locale.ROOT));
            row.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
        }
        if (file.exists()) {
            row.put("_size", file.length());
            row.put("date_modified", file.lastModified() / 1000L);
        }
        if (!row.containsKey("date_added")) {
            row.put("date_added", System.currentTimeMillis() / 1000L);
        }
        if (!row.containsKey("volume_name")) {
            row.put("volume_name", "external_primary");
        }
    }

    /** 1 for image files, 3 for video files, 0 for anything else, by extension. */
    static int typeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp|heic|heif)$")) {
            return 1;
        }
        if (lower.matches(".*\\.(mp4|3gp|mkv|webm|mov|avi|m4v)$")) {
            return 3;
        }
        // Audio files get 0 here, so an audio file inserted through the files collection is never
        // found under the audio collection. MediaStore gives them media_type 2 from their mime
        // type.
        return 0;
    }
}

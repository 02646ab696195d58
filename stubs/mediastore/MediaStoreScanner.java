// Stand-in for the device's media scanner: fills the MediaStore stand-in with the images and videos found in a folder.
package mediastore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class MediaStoreScanner {
    private MediaStoreScanner() {
    }

    /**
     * Adds one row per image or video file under folder (recursively) and returns how many were
     * added. Dates come from the files' modification times; image sizes are read from the file.
     */
    public static int scanFolder(ContentResolver resolver, File folder) {
        int added = 0;
        File[] children = folder.listFiles();
        if (children == null) {
            return 0;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                added += scanFolder(resolver, file);
                continue;
            }
            int type = MediaStoreProvider.typeOf(file.getName());
            if (type == 0) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("media_type", type);
            values.put("date_added", file.lastModified() / 1000L);
            values.put("datetaken", file.lastModified());
            if (type == 1) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                values.put("width", options.outWidth);
                values.put("height", options.outHeight);
            }
            Uri collection = MediaStore.Files.getContentUri("external");
            if (resolver.insert(collection, values) != null) {
                added++;
            }
        }
        return added;
    }
}

package files;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.store.MediaStoreUris;

/** Deletes the selected items: through the system's delete request from API 30, directly below it. */
public final class FileDeleter {
    private FileDeleter() {
    }

    /** Content URI of a media row in the image or the video collection. */
    public static Uri contentUri(MediaItem item) {
        return ContentUris.withAppendedId(item.mediaType == 1 ? MediaStoreUris.IMAGE_URI : MediaStoreUris.VIDEO_URI, item.id);
    }

    /** Content URIs of the selected rows. */
    public static ArrayList<Uri> selectedUris(List items) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object o : items) {
            MediaItem item = (MediaItem) o;
            if (item.selected) {
                uris.add(contentUri(item));
            }
        }
        return uris;
    }

    /** Asks the user to allow deleting the selected items; the answer comes back to the launcher. */
    public static void requestDelete(Activity activity, List items, ActivityResultLauncher launcher) {
        PendingIntent pendingIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), selectedUris(items));
        launcher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
    }

    /** Deletes the selected files from the disk and their rows from the MediaStore. */
    public static void deleteFiles(Activity activity, List items) {
        for (Object o : items) {
            MediaItem item = (MediaItem) o;
            if (item.selected) {
                new File(item.path).delete();
                activity.getContentResolver().delete(contentUri(item), null, null);
            }
        }
    }
}

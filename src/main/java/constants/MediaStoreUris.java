package constants;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import limits.FilterRanges;

/** MediaStore collections, the shared query projection, date formats, the gallery's mode labels and the adjust tool indexes. */
public class MediaStoreUris {
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    /** The collection the adjust screen reads its tool list against. */
    public static final Uri uri = FILES_URI;
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    public static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
    };

    // Rebuilt by MediaStoreUtils.setAppLanguage when the locale changes.
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    public static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    // Folder the editor saves into; "My creations" lists the images whose path contains it.
    public static final String SAVE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "MyCreation";

    // Modes of the confirm dialog, and the label of the hide task.
    public static final String DELETE = "delete";
    public static final String HIDE = "hide";
    public static final String HIDE_TASK = "hideTask";

    // Tool indexes of the adjust screen's list.
    public static final int CONTRAST = FilterRanges.TOOL_CONTRAST;
    public static final int SATURATION = FilterRanges.TOOL_SATURATION;
    public static final int SHARPEN = FilterRanges.TOOL_SHARPNESS;
    public static final int HUE = FilterRanges.TOOL_HUE;
    public static final int SHADOW = FilterRanges.TOOL_SHADOW;
    public static final int WARM = FilterRanges.TOOL_WARMTH;

    protected MediaStoreUris() {
    }
}

/*
 * Fixed output folders, one under the shared Pictures directory and one under Movies, each built
 * once when the class first loads.
 */
package storage;

import android.os.Environment;

import java.io.File;

/** Folders the compressors write into. */
public final class AppDirs {
    public static final File imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "compressed images");
    public static final File videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "compressed videos");

    private AppDirs() {
    }
}

// Stand-in for a Pangle ads SDK internal (the files of a cached video ad), which no registry serves.
package app.files;

import java.io.File;

public final class ViewFinder {
    /** Folder of the cached video files; unset, the names are relative. */
    public static String cacheRoot;

    private ViewFinder() {
    }

    /** The finished download of an ad's video, named by its resource id, or by its URL when it has none. */
    public static File primaryFile(String url, String id) {
        return new File(cacheRoot, id != null && !id.isEmpty() ? id : Integer.toHexString(url.hashCode()));
    }

    /** The partial download beside it. */
    public static File secondaryFile(String url, String id) {
        return new File(cacheRoot, primaryFile(url, id).getName() + ".temp");
    }
}

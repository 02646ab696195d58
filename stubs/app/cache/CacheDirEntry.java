// Stand-in for a Pangle ads SDK internal (one video cache folder's files and its file limit), which no registry serves.
package app.cache;

import java.io.File;

public final class CacheDirEntry {
    public final File[] files;
    public final int limit;

    public CacheDirEntry(File[] files, int limit) {
        this.files = files;
        this.limit = limit;
    }
}

// Stand-in for a Pangle ads SDK internal (the order of cached video files), which no registry serves: newest first.
package app.compare;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator<File> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}

/*
 * Maps a File to its absolute path string; any other input fails with ClassCastException.
 */
package app.gallery.pager;

import java.io.File;
import java.util.function.Function;

public final class FileToPathFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((File) obj).getAbsolutePath();
    }
}

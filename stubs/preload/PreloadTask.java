// Stand-in for a Pangle ads SDK internal (a video preload into a file), which no registry serves; no Pangle ad is ever loaded.
package preload;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class PreloadTask {
    public boolean successful;
    public long totalLength;
    public long startOffset;
    public final Object lock = new Object();
    public File file;
    public RandomAccessFile raf;
    public Listener listener;

    /** Closes the file once the download is complete. */
    public static void finish(PreloadTask task) {
        synchronized (task.lock) {
            try {
                task.raf.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /** Told of progress (Sn) and of the end of a read pass (Wx). */
    public interface Listener {
        void Sn();

        void Wx();
    }
}

// Stand-in for Glide's DiskLruCache internals (private there) under the R8 name app.bridge.PeerTask's cleanup uses: the journal writer (i), the journal lines since the last rebuild (k), trimming to the size limit (t), the rebuild test (m) and the rebuild (r).
package r1;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    public final File directory;
    public final long maxSize;
    /** Entry sizes by key, least recently used first. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public Writer i;
    public int k;

    public c_2(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        r();
    }

    /** Removes least recently used entries until the size fits. */
    public void t() throws IOException {
        while (size > maxSize) {
            Map.Entry<String, Long> eldest = entries.entrySet().iterator().next();
            new File(directory, eldest.getKey() + ".0").delete();
            size -= eldest.getValue();
            entries.remove(eldest.getKey());
            i.append("REMOVE ").append(eldest.getKey()).append('\n');
            k++;
        }
    }

    /** The journal is rebuilt once it holds 2000 redundant lines and more of them than entries. */
    public boolean m() {
        return k >= 2000 && k >= entries.size();
    }

    /** Writes a fresh journal of the current entries and reopens it for appending. */
    public synchronized void r() throws IOException {
        if (i != null) {
            i.close();
        }
        File journal = new File(directory, "journal");
        File tmp = new File(directory, "journal.tmp");
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.US_ASCII))) {
            writer.write("libcore.io.DiskLruCache\n1\n1\n1\n\n");
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                writer.write("CLEAN " + entry.getKey() + ' ' + entry.getValue() + '\n');
            }
        }
        if (!tmp.renameTo(journal)) {
            throw new IOException("Could not rename " + tmp + " to " + journal);
        }
        i = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journal, true), StandardCharsets.US_ASCII));
    }
}

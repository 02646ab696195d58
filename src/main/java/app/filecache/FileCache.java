/*
 * Keeps events as UTF-8 JSON files, one file per event, in per-session directories, and lists
 * report and session files. addEvent encodes an event and names it with a zero-padded counter from
 * a shared AtomicInteger, so names sort in write order within one instance. It writes the file,
 * then trims the session's filtered files to the configured limit by deleting from the front of
 * FileComparator(5) order. listAllFiles returns priority and native reports sorted together,
 * followed by regular reports sorted on their own. The static read and write helpers close their
 * stream even when an error occurs.
 */
package app.filecache;

import androidx.work.n_2;

import common.EventData;

import config.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import reporting.CacheLogger;
import reporting.PrefixFileFilter;

import serialization.EventSerializer;

import sorting.FileComparator;

import strings.StringFormat;

public final class FileCache {
    public static final Charset UTF8_CHARSET;
    public static final int MAX_FILES = 15;
    public static final EventSerializer EVENT_SERIALIZER;
    public static final FileComparator NAME_COMPARATOR;
    public static final PrefixFileFilter FILE_FILTER;

    /**
     * Atomic so that concurrent addEvent calls each get a distinct file number.
     */
    public final AtomicInteger writeCounter = new AtomicInteger(0);
    public final DirectoryLayout directories;
    public final Settings config;
    public final CacheLogger logger;

    static {
        UTF8_CHARSET = Charset.forName("UTF-8");
        EVENT_SERIALIZER = new EventSerializer();
        NAME_COMPARATOR = new FileComparator(4);
        FILE_FILTER = new PrefixFileFilter(2);
    }

    public FileCache(DirectoryLayout directoryLayout, Settings settings, CacheLogger cacheLogger) {
        this.directories = directoryLayout;
        this.config = settings;
        this.logger = cacheLogger;
    }

    /**
     * The boolean result of delete is ignored, so a file that cannot be removed is passed over
     * silently.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Reads the whole file in 8 KB chunks and decodes it as UTF-8. The loop ends on the first read
     * that returns 0 or less, and an empty file gives "".
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    fileInputStream.close();
                    return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
                }
            }
        } catch (Throwable error) {
            // On any error the stream is still closed, and a close failure is attached as
            // suppressed to the original error, which is then rethrown.
            try {
                fileInputStream.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream without append truncates, so the file ends up holding only content.
        // Closing the writer flushes it.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable error) {
            try {
                outputStreamWriter.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
    }

    /**
     * Priority and native report files are merged and sorted with NAME_COMPARATOR. Regular reports
     * are sorted separately and always come after them.
     */
    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        DirectoryLayout directoryLayout = this.directories;
        arrayList.addAll(DirectoryLayout.filesToList(((File) directoryLayout.priorityReportsDir).listFiles()));
        arrayList.addAll(DirectoryLayout.filesToList(((File) directoryLayout.nativeReportsDir).listFiles()));
        FileComparator fileComparator = NAME_COMPARATOR;
        Collections.sort(arrayList, fileComparator);
        List reports = DirectoryLayout.filesToList(((File) directoryLayout.reportsDir).listFiles());
        Collections.sort(reports, fileComparator);
        arrayList.addAll(reports);
        return arrayList;
    }

    public final NavigableSet listSessionNames() {
        // TreeSet drops duplicate names and orders them as Strings, and descendingSet puts the
        // highest first. For example, "s2" comes before "s10".
        return new TreeSet(DirectoryLayout.namesToList(((File) this.directories.sessionsDir).list())).descendingSet();
    }

    public final void addEvent(EventData eventData, String sessionId, boolean marked) {
        String suffix;
        DirectoryLayout directoryLayout = this.directories;
        n_2 limits = this.config.current().limits;
        String json = EventSerializer.encoder.encode(eventData);
        Object[] objArr = {Integer.valueOf(this.writeCounter.getAndIncrement())};
        Locale locale = Locale.US;
        // Counter 7 becomes "0000000007". Locale.US keeps ASCII digits whatever the device locale
        // is.
        String format = String.format(locale, "%010d", objArr);
        // Marked events get "_" after the number. "event", "0000000007" and "_" are the pieces
        // passed to concat.
        if (marked) {
            suffix = "_";
        } else {
            suffix = "";
        }
        String fileName = StringFormat.concat("event", format, suffix);
        // A write failure is swallowed, and trimming still runs.
        try {
            writeFile(directoryLayout.getSessionFile(sessionId, fileName), json);
        } catch (IOException ignored) {
        }
        PrefixFileFilter filter = new PrefixFileFilter(3);
        File file = new File((File) directoryLayout.sessionsDir, sessionId);
        // Makes sure the session directory exists before it is listed.
        file.mkdirs();
        List events = DirectoryLayout.filesToList(file.listFiles(filter));
        Collections.sort(events, new FileComparator(5));
        int size = events.size();
        // Trim the session's files down to the configured limit
        Iterator it = events.iterator();
        // Deletion stops when the count reaches limits.a or the files run out. With 12 files and a
        // limit of 10, the first two in sorted order are deleted.
        while (it.hasNext() && size > limits.a) {
            DirectoryLayout.deleteFile((File) it.next());
            size--;
        }
    }
}

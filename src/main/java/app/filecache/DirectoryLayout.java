/*
 * Creates and holds a tree of crash-report folders, each made with mkdirs as soon as it is named.
 * The root form puts a hidden folder under the app's files directory and four subfolders inside
 * it. The session form uses open-sessions/sessionId as its own folder. It reuses the root's other
 * folders and keeps the session id and executors, which the root form leaves null.
 */
package app.filecache;

import android.content.Context;

import concurrency.CrashExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash-report folders under the app's files directory: open sessions, queued reports,
 * priority reports and native reports. The session form holds one open session's folder.
 */
public final class DirectoryLayout {
    public final File filesDir;
    /** The same folder, under the name app.callback.DispatchTask uses. */
    public final File baseDir;
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;
    public final String sessionId;
    public final CrashExecutors executors;

    public DirectoryLayout(Context context) {
        this.filesDir = prepare(new File(context.getFilesDir(), ".crashlytics.v3"));
        this.baseDir = filesDir;
        this.sessionsDir = prepare(new File(filesDir, "open-sessions"));
        this.reportsDir = prepare(new File(filesDir, "reports"));
        this.priorityReportsDir = prepare(new File(filesDir, "priority-reports"));
        this.nativeReportsDir = prepare(new File(filesDir, "native-reports"));
        this.sessionId = null;
        this.executors = null;
    }

    /**
     * The shared folders are copied from fileStore, so fileStore must already have them set,
     * whether it is a root or a session layout.
     */
    public DirectoryLayout(String sessionId, DirectoryLayout fileStore, CrashExecutors executors) {
        this.filesDir = prepare(new File(fileStore.sessionsDir, sessionId));
        this.baseDir = filesDir;
        this.sessionsDir = fileStore.sessionsDir;
        this.reportsDir = fileStore.reportsDir;
        this.priorityReportsDir = fileStore.priorityReportsDir;
        this.nativeReportsDir = fileStore.nativeReportsDir;
        this.sessionId = sessionId;
        this.executors = executors;
    }

    /**
     * Returns dir whether mkdirs created it, found it already there, or failed.
     */
    private static File prepare(File dir) {
        dir.mkdirs();
        return dir;
    }

    /**
     * Works the same from either form because sessionsDir is shared. It creates the session folder
     * but not the file.
     */
    public File getSessionFile(String sessionId, String fileName) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /**
     * A null array, as listFiles gives for a missing folder, becomes an empty list. Otherwise the
     * list is a fixed-size view over the array.
     */
    public static List<File> filesToList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    /**
     * Copied into an ArrayList so callers can add or remove names. The null case returns an
     * immutable empty list instead.
     */
    public static List<String> namesToList(String[] names) {
        return names == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(names));
    }

    /**
     * Depth-first: children go first because File.delete fails on a non-empty folder. For
     * a/b/c.txt the order is c.txt, b, a. Only the top-level result is returned.
     */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}

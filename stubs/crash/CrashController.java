// Stand-in for Firebase Crashlytics' CrashlyticsController: its parts and the open session (firebase-crashlytics is not on the build's class path).
package crash;

import android.content.Context;

import app.filecache.DirectoryLayout;

import appdata.AppData;

import concurrency.CrashExecutors;

import crashnative.NativeComponent;

import view.MediaIndexer;

public final class CrashController {
    public final Context context;
    public final IdManager idManager;
    public final Object dataCollection;
    public final DirectoryLayout fileStore;
    public final MediaIndexer crashMarker;
    public final AppData appData;
    public final DirectoryLayout sessionFiles;
    public final Object logFileManager;
    public final Object sessionWorker;
    public final NativeComponent nativeComponent;
    public final Object breadcrumbs;
    public final CacheLogger cacheLogger;
    public final CrashExecutors executors;
    /**
     * The constructor sets neither of these, so both stay null until code outside sets them; the
     * library's controller installs its own exception handler and opens sessions itself.
     */
    public UncaughtHandler uncaughtHandler;
    public String currentSessionId;

    public CrashController(Context context, IdManager idManager, Object dataCollection, DirectoryLayout fileStore, MediaIndexer crashMarker, AppData appData, DirectoryLayout sessionFiles, Object logFileManager, Object sessionWorker, NativeComponent nativeComponent, Object breadcrumbs, CacheLogger cacheLogger, CrashExecutors executors) {
        this.context = context;
        this.idManager = idManager;
        this.dataCollection = dataCollection;
        this.fileStore = fileStore;
        this.crashMarker = crashMarker;
        this.appData = appData;
        this.sessionFiles = sessionFiles;
        this.logFileManager = logFileManager;
        this.sessionWorker = sessionWorker;
        this.nativeComponent = nativeComponent;
        this.breadcrumbs = breadcrumbs;
        this.cacheLogger = cacheLogger;
        this.executors = executors;
    }
}

// Stand-in for Firebase Crashlytics' CrashlyticsCore: what it was built with and its markers (firebase-crashlytics is not on the build's class path).
package crash;

import android.content.Context;

import app.adapter.TaggedHolder;

import app.filecache.DirectoryLayout;
import app.firebase.AppComponents;

import concurrency.CrashExecutors;

import crashnative.NativeComponent;

import view.MediaIndexer;

public final class CrashCore {
    public final Context context;
    public final AppComponents app;
    public final IdManager idManager;
    public final NativeComponent nativeComponent;
    public final Object dataCollection;
    public final Object breadcrumbs;
    public final Object tracker;
    public final DirectoryLayout fileStore;
    public final CacheLogger cacheLogger;
    public final TaggedHolder remoteConfig;
    public final CrashExecutors executors;
    public final long startTime = System.currentTimeMillis();
    /**
     * The constructor creates neither marker nor the controller, unlike the library's core, so
     * they must be set before ReportRunnable or CrashCallable runs or those dereference null.
     */
    public MediaIndexer crashMarker;
    public MediaIndexer initializationMarker;
    public CrashController controller;

    public CrashCore(AppComponents app, IdManager idManager, NativeComponent nativeComponent, Object dataCollection, Object breadcrumbs, Object tracker, DirectoryLayout fileStore, CacheLogger cacheLogger, TaggedHolder remoteConfig, CrashExecutors executors) {
        this.app = app;
        this.context = app.context;
        this.idManager = idManager;
        this.nativeComponent = nativeComponent;
        this.dataCollection = dataCollection;
        this.breadcrumbs = breadcrumbs;
        this.tracker = tracker;
        this.fileStore = fileStore;
        this.cacheLogger = cacheLogger;
        this.remoteConfig = remoteConfig;
        this.executors = executors;
    }
}

// Stand-in for Firebase Crashlytics' BreadcrumbHandler: the core its breadcrumbs go to (firebase-crashlytics is not on the build's class path).
package crash;

public final class BreadcrumbRecorder {
    public final CrashCore core;

    public BreadcrumbRecorder(CrashCore core) {
        this.core = core;
    }
}

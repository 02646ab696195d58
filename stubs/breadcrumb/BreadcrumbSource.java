// Stand-in for Firebase Crashlytics' BreadcrumbSource (firebase-crashlytics is not on the build's class path).
package breadcrumb;

import crash.BreadcrumbRecorder;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbRecorder handler);
}

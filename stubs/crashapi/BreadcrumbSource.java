// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy: breadcrumbs and analytics events (firebase-crashlytics is not on the build's class path).
package crashapi;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbSource {
    public final Object analytics;
    public final List<String> breadcrumbs = new ArrayList<>();

    public BreadcrumbSource(Object analytics) {
        this.analytics = analytics;
    }
}

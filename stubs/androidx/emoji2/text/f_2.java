// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy under R8's name (app.callback.DispatchTask): holds the deferred analytics connector.
package androidx.emoji2.text;

import components.LazyDeferred;

public final class f_2 {
    public final LazyDeferred analyticsDeferred;

    public f_2(LazyDeferred analyticsDeferred) {
        this.analyticsDeferred = analyticsDeferred;
    }
}

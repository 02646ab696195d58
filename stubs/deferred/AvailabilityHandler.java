// Stand-in for firebase-components' Deferred.DeferredHandler (as the crash-reporting code names it); firebase-common is not on the build's class path.
package deferred;

public interface AvailabilityHandler {
    void onAnalyticsReady(Provider provider);
}

// Stand-in for FirebaseRemoteConfigFetchThrottledException (firebase-config is not served).
package remoteconfig;

/**
 * Extends plain Exception, unlike the library's class, which extends
 * FirebaseRemoteConfigException.
 */
public class FetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FetchThrottledException(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}

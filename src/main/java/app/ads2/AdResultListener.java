/*
 * Receives true after an app-open ad is dismissed, false when it fails to show.
 */
package app.ads2;

public interface AdResultListener {
    void onResult(boolean shown);
}

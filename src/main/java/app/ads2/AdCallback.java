package app.ads2;

/**
 * Run once an interstitial step is over (closed, failed, skipped or capped), so the caller goes on
 * with its action.
 */
public interface AdCallback {
    void onAdClosed();
}

package callbacks;

import app.ads2.AdResultListener;

/**
 * App-open result on returning to the app (kind 27): the screen underneath simply stays, so there
 * is nothing to continue.
 */
public final class SessionConfig implements AdResultListener {
    public final int kind;

    public SessionConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean shown) {
    }
}

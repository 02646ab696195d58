package rating;

import android.content.Context;

/** State of the rate-us dialog: the chosen star count and the step to run after it. */
public final class RatingHandler {
    public int kind;
    public Context context;
    public Object callback;
    public int rating;

    public RatingHandler(int kind) {
        this.kind = kind;
    }
}

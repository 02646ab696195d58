package holder;

import android.content.Context;

import i7.h;

/**
 * holds one Context, fixed at construction and never replaced
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        h.f(context, "context");
        this.context = context;
    }
}

package context;

import android.content.Context;

import checks.NullChecks;

public final class ContextHolder {
    public final Context appContext;

    /**
     * The context is stored exactly as passed, after the null check.
     */
    public ContextHolder(Context context) {
        NullChecks.checkParameter(context, "context");
        this.appContext = context;
    }
}

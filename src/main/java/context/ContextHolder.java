/*
 * Holds an Android Context in a public final field and rejects a null context at construction.
 */
package context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }
}

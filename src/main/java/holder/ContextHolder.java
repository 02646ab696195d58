/*
 * Keeps one Android Context, rejecting a null argument at construction through Kotlin's parameter
 * check.
 */
package holder;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

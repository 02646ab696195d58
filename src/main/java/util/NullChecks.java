package util;

import kotlin.jvm.internal.Intrinsics;

/** The parameter checks of the Kotlin-compiled view-binding lambdas. */
public final class NullChecks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

// Stand-in for Firebase Crashlytics' CurrentTimeProvider (kind 22), the stack trace trimming strategy (kind 26) and default settings (firebase-crashlytics is not on the build's class path).
package shared;

import settingsdata.CachedSettings;

import stacktrace.TrimStrategy;

public final class KindStrategy implements TrimStrategy {
    public final int kind;

    public KindStrategy(int kind) {
        this.kind = kind;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace) {
        if (stacktrace.length <= 1024) {
            return stacktrace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stacktrace, 0, trimmed, 0, 512);
        System.arraycopy(stacktrace, stacktrace.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    public static CachedSettings createDefaultSettings(KindStrategy timeProvider) {
        return new CachedSettings(timeProvider.getCurrentTimeMillis() + 3600 * 1000L, 3600);
    }
}

// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (firebase-crashlytics is not on the build's class path).
package stacktrace;

public interface TrimStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}

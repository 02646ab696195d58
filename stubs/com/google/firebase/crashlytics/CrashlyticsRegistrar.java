// Stand-in for Firebase Crashlytics' CrashlyticsRegistrar: the qualifiers of its three executors (firebase-crashlytics is not on the build's class path).
package com.google.firebase.crashlytics;

public final class CrashlyticsRegistrar {
    public static final int d = 0;

    public final String a = "background";
    public final String b = "blocking";
    public final String c = "lightweight";
}

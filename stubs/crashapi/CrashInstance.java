// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: the instance handed to the component runtime (firebase-crashlytics is not on the build's class path).
package crashapi;

public final class CrashInstance {
    public final int kind;

    public CrashInstance(int kind) {
        this.kind = kind;
    }
}

// Stand-in for Firebase Crashlytics' BuildIdInfo (firebase-crashlytics is not on the build's class path).
package crash;

public final class BuildIdInfo {
    public final String library;
    public final String arch;
    public final String buildId;

    public BuildIdInfo(String library, String arch, String buildId) {
        this.library = library;
        this.arch = arch;
        this.buildId = buildId;
    }
}

// Stand-in for firebase-installations' FirebaseInstallationsApi (not on the build's class path).
package installs;

public interface InstallationsApi {
}

// Stand-in for firebase-config-interop's FirebaseRemoteConfigInterop (not on the build's class path).
package interop;

public interface ConfigInterop {
}

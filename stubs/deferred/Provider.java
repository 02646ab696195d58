// Stand-in for firebase-components' inject.Provider; firebase-common is not on the build's class path.
package deferred;

public interface Provider {
    Object get();
}

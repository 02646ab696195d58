// Stand-in for firebase-components' Deferred.DeferredHandler (as the component runtime names it); firebase-common is not on the build's class path.
package inject;

import deferred.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}

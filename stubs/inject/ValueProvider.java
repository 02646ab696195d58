// Stand-in for firebase-components' inject.Provider under the second name the code gives it (app.dispatch.DeferredTask); firebase-common is not on the build's class path.
package inject;

import deferred.Provider;

public interface ValueProvider extends Provider {
}

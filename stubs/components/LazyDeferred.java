// Stand-in for firebase-components' OptionalProvider under the second name the code gives it (app.callback.DispatchTask); firebase-common is not on the build's class path.
package components;

import deferred.Provider;

import inject.ProviderHandler;

public final class LazyDeferred extends DeferredProvider {
    public LazyDeferred(ProviderHandler handler, Provider delegate) {
        super(handler, delegate);
    }
}

// Stand-in for firebase-components' OptionalProvider: a provider that may be supplied later; firebase-common is not on the build's class path.
package components;

import deferred.AvailabilityHandler;
import deferred.Provider;

import inject.ProviderHandler;

public class DeferredProvider implements Provider {
    public static final Provider NOT_PROVIDED = () -> null;

    public ProviderHandler handler;
    public volatile Provider delegate;

    public DeferredProvider(ProviderHandler handler, Provider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }

    public void whenAvailable(AvailabilityHandler availabilityHandler) {
        Provider provided = delegate;
        if (provided != NOT_PROVIDED) {
            availabilityHandler.onAnalyticsReady(provided);
            return;
        }
        synchronized (this) {
            provided = delegate;
            if (provided == NOT_PROVIDED) {
                ProviderHandler previous = handler;
                // No method here, unlike OptionalProvider's set, supplies a provider and calls
                // this chained handler.
                handler = provider -> {
                    if (previous != null) {
                        previous.handle(provider);
                    }
                    availabilityHandler.onAnalyticsReady(provider);
                };
                return;
            }
        }
        availabilityHandler.onAnalyticsReady(provided);
    }
}

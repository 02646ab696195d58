/*
 * Single Provider class that builds each object the components here need, chosen by two ints.
 * Switching id 0 yields the context holders that ApplicationComponentImpl caches as singletons.
 * Any other switching id yields view models, which ProviderHolder requests anew each time. View
 * models at index 1 and 2 take their holder from the application component's cached providers, so
 * they share one holder of each kind.
 */
package app.activity;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import app.imagecompress.CompressOptions;
import app.imagecompress.MediaRepository;
import holder.ContextHolder;

public final class SwitchingProvider implements Provider {
  /**
   * 0 selects the holder branch; every other value selects the view-model branch.
   */
  public final int switchingId;
  public final ApplicationComponentImpl applicationComponent;
  public final int providerIndex;

  public SwitchingProvider(
      ApplicationComponentImpl applicationComponent, int providerIndex, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
    this.providerIndex = providerIndex;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0: {
        ApplicationComponentImpl componentImpl = applicationComponent;
        switch (providerIndex) {
          case 0: {
            Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
            // A null context from the module is rejected here with a NullPointerException instead
            // of reaching a constructor.
            if (appContext == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new ContextHolder(appContext);
          }

          case 1: {
            Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
            if (appContext == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new context.ContextHolder(appContext);
          }

          default: {
            // Only indexes 0 and 1 exist on this branch; any other index throws an AssertionError
            // carrying it.
            throw new AssertionError(providerIndex);
          }
        }
      }

      default: {
        ApplicationComponentImpl componentImpl = applicationComponent;
        ViewModel viewModel;
        switch (providerIndex) {
          case 0: {
            Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
            if (appContext == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            viewModel = new CompressOptions(appContext);
            break;
          }

          case 1: {
            viewModel = new MediaRepository(
                (ContextHolder) componentImpl.fileHelperProvider.get());
            break;
          }

          case 2: {
            // Same pattern through adHelperProvider: every app.media.MediaRepository receives the
            // one cached context.ContextHolder.
            viewModel = new app.media.MediaRepository(
                (context.ContextHolder) componentImpl.adHelperProvider.get());
            break;
          }

          default: {
            throw new AssertionError(providerIndex);
          }
        }
        return viewModel;
      }
    }
  }
}

/*
 * View-model component made by ActivityComponentImpl's builder. Each of its three
 * SwitchingProviders uses switching id 1, so get builds a new view model on every call instead of
 * reusing one. The map keys are the same names ActivityComponentImpl passes to Hilt's factory.
 */
package app.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the three view-model providers, set when the view-model component is built, and hands
 * them to Hilt's view-model factory by class name.
 */
public final class ProviderHolder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public SwitchingProvider compressOptionsProvider;
  public SwitchingProvider mediaRepositoryProvider;
  public SwitchingProvider mediaListRepositoryProvider;

  public ProviderHolder(ApplicationComponentImpl applicationComponent) {
    // Index 0 builds CompressOptions, 1 builds app.imagecompress.MediaRepository, and 2 builds
    // app.media.MediaRepository. Each index must match the map key its provider is stored under.
    compressOptionsProvider = new SwitchingProvider(applicationComponent, 0, 1);
    mediaRepositoryProvider = new SwitchingProvider(applicationComponent, 1, 1);
    mediaListRepositoryProvider = new SwitchingProvider(applicationComponent, 2, 1);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new HashMap on each call, so changes to a returned map do not reach later calls.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    map.put("app.imagecompress.CompressOptions", (Provider) compressOptionsProvider);
    map.put("app.imagecompress.MediaRepository", (Provider) mediaRepositoryProvider);
    map.put("app.media.MediaRepository", (Provider) mediaListRepositoryProvider);
    return map;
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // Returns an empty map, so no key resolves through assisted injection here.
    return Collections.emptyMap();
  }
}

package app.activity;

import app.di.component.ComponentMarker;
import app.di.scope.ViewModelEntry;

/**
 * Holds the three view-model providers. Each stays null until it is assigned.
 */
public final class ProviderHolder implements ViewModelEntry, ComponentMarker {
  public SwitchingProvider compressOptionsProvider;
  public SwitchingProvider mediaRepositoryProvider;
  public SwitchingProvider mediaListRepositoryProvider;
}

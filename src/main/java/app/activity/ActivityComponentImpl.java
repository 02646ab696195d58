/*
 * Per-activity Hilt component that holds the application component, the retained component that
 * built it, and the activity, and supplies Hilt's view-model factory. It is created by
 * ActivityComponentManagerImpl's builder. Each view model named in the factory's key set is
 * resolved through a new ProviderHolder built over the same application component.
 */
package app.activity;

import android.app.Activity;

import app.binding.ApplicationComponent;
import app.binding.IcComponentProvider;
import app.binding.IcCompareComponent;
import app.binding.IcResultComponent;
import app.compressor.ui.VcCompareComponent;
import app.compressor.ui.VcResultComponent;
import app.compressor.ui.VcVideoPickerComponent;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Arrays;
import java.util.HashSet;

public final class ActivityComponentImpl implements ActivityComponent,
		IcComponentProvider, IcCompareComponent,
		ApplicationComponent, IcResultComponent,
		VcCompareComponent, VcResultComponent,
		VcVideoPickerComponent, MainComponentProvider,
		DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
	public final ApplicationComponentImpl applicationComponent;

	public final ActivityComponentManagerImpl activityComponentManager;

	public final Activity activity;

	public ActivityComponentImpl(
			ApplicationComponentImpl applicationComponent,
			ActivityComponentManagerImpl activityComponentManager,
			Activity activity) {
		this.applicationComponent = applicationComponent;
		this.activityComponentManager = activityComponentManager;
		this.activity = activity;
	}

	/** The view models the activities may ask Hilt for, built by a fresh view-model component. */
	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Keep these three class names equal to the keys ProviderHolder.getHiltViewModelMap
		// returns, since both sides name the same three view models.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
				new HashSet<>(Arrays.asList("app.imagecompress.CompressOptions", "app.imagecompress.MediaRepository", "app.media.MediaRepository")),
				new ViewModelComponentBuilder() {
					@Override
					public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
						return this;
					}

					@Override
					public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
						return this;
					}

					@Override
					public ViewModelComponent build() {
						// Each build makes a new ProviderHolder, so every view-model component
						// gets its own SwitchingProviders over the shared application component.
						return new ProviderHolder(applicationComponent);
					}
				});
	}
}

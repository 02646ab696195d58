/*
 * Application-wide Hilt component that holds the application context module and two singleton
 * providers, and creates the activity-retained component. Both providers are SwitchingProviders
 * with switching id 0. They are wrapped in DoubleCheck, so each holder is built once and shared by
 * every view model that SwitchingProvider builds from it.
 */
package app.activity;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class ApplicationComponentImpl implements ApplicationComponent,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
	public final ApplicationComponentImpl applicationComponent = this;

	public final ApplicationContextModule applicationContextModule;

	// Yields a holder.ContextHolder (provider index 0), which the app.imagecompress
	// MediaRepository receives.
	public final Provider fileHelperProvider;

	// Yields a context.ContextHolder (provider index 1), which app.media.MediaRepository receives.
	public final Provider adHelperProvider;

	public ApplicationComponentImpl(
			ApplicationContextModule applicationContextModule) {
		this.applicationContextModule = applicationContextModule;

		// Arguments are (component, providerIndex, switchingId); swapping the two ints would
		// select a different branch in SwitchingProvider.get.
		this.fileHelperProvider = DoubleCheck.provider(
				new SwitchingProvider(applicationComponent, 0, 0));
		this.adHelperProvider = DoubleCheck.provider(
				new SwitchingProvider(applicationComponent, 1, 0));
	}

	/** Builds the component that lives as long as an activity, across configuration changes. */
	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		return new ActivityRetainedComponentBuilder() {
			@Override
			public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
				return this;
			}

			@Override
			public ActivityRetainedComponent build() {
				// Each build returns a new retained component; the SavedStateHandleHolder passed
				// in is not kept.
				return new ActivityComponentManagerImpl(applicationComponent);
			}
		};
	}
}

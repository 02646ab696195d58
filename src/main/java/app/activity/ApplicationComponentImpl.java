package app.activity;

import app.di.component.ComponentMarker;
import app.di.module.AppContextModule;
import app.di.provider.CachedProvider;
import app.di.provider.InstanceProvider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class ApplicationComponentImpl implements ApplicationComponent,
		dagger.hilt.android.internal.managers.c_2, ComponentMarker {
	public final ApplicationComponentImpl applicationComponent = this;

	public final AppContextModule applicationContextModule;

	public final InstanceProvider fileHelperProvider;

	public final InstanceProvider adHelperProvider;

	public ApplicationComponentImpl(
			AppContextModule applicationContextModule) {
		this.applicationContextModule = applicationContextModule;

		// The self-reference field is set before the constructor body runs, so both providers
		// receive a non-null component. Indexes 0 and 1 here must match the casts in
		// SwitchingProvider.
		this.fileHelperProvider = CachedProvider.wrap(
				new SwitchingProvider(applicationComponent, 0, 0));
		this.adHelperProvider = CachedProvider.wrap(
				new SwitchingProvider(applicationComponent, 1, 0));
	}
}

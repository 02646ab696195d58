package app.activity;

import app.di.provider.InstanceProvider;
import app.di.scope.LifecycleHolder;

/**
 * Each get() builds a new LifecycleHolder. Callers receive it wrapped by CachedProvider.wrap.
 */
public final class ViewModelFactoryProvider implements InstanceProvider {

	@Override
	public final Object get() {
		return new LifecycleHolder();
	}
}

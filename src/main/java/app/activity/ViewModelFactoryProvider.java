package app.activity;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get() builds a new RetainedLifecycleImpl. Callers receive it wrapped by DoubleCheck.provider.
 */
public final class ViewModelFactoryProvider implements Provider {

	@Override
	public final Object get() {
		return new RetainedLifecycleImpl();
	}
}

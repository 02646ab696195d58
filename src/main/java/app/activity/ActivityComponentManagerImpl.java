package app.activity;

import app.di.component.ComponentMarker;
import app.di.provider.CachedProvider;
import app.di.provider.InstanceProvider;

/**
 * Holds the application component and one wrapped view-model factory provider.
 */
public final class ActivityComponentManagerImpl implements dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, ComponentMarker {
    public final ActivityComponentManagerImpl activityComponentManager = this;

    public final ApplicationComponentImpl applicationComponent;

    public final InstanceProvider viewModelFactoryProvider;

    public ActivityComponentManagerImpl(
            ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;

        // This is wrapped once in the constructor, so every caller of this manager shares the same
        // provider instance.
        this.viewModelFactoryProvider = CachedProvider.wrap(
                new ViewModelFactoryProvider());
    }
}

/*
 * Activity-retained Hilt component created by ApplicationComponentImpl.retainedComponentBuilder.
 * It builds one ActivityComponentImpl per activity instance and supplies the retained lifecycle.
 * The lifecycle comes from a DoubleCheck-wrapped ViewModelFactoryProvider, so every activity
 * component built from this object shares one RetainedLifecycleImpl.
 */
package app.activity;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponentManagerImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Self reference handed to every ActivityComponentImpl the builder makes, so each one points
     * back to this retained component.
     */
    public final ActivityComponentManagerImpl activityComponentManager = this;

    public final ApplicationComponentImpl applicationComponent;

    public final Provider viewModelFactoryProvider;

    public ActivityComponentManagerImpl(
            ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;

        // DoubleCheck keeps the first value, so later calls to get return that same
        // RetainedLifecycleImpl instead of building another.
        this.viewModelFactoryProvider = DoubleCheck.provider(
                new ViewModelFactoryProvider());
    }

    /** Builds the component of one activity instance. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Stored until build runs; if build is called without this step, the component is
                // made with a null activity.
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(applicationComponent, activityComponentManager, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider only returns RetainedLifecycleImpl
        // instances.
        return (ActivityRetainedLifecycle) viewModelFactoryProvider.get();
    }
}

package app.activity;

import android.app.Activity;

import app.binding.ActivityCallback;
import app.binding.ActivityHolder;
import app.binding.ActivityListener;
import app.binding.ActivityProvider;
import app.compressor.ui.VcCompareComponent;
import app.compressor.ui.VcResultComponent;
import app.compressor.ui.VcVideoPickerComponent;
import app.di.component.ComponentMarker;
import app.di.scope.ActivityEntry;

/**
 * Per-activity dependency component. It holds the application component, its manager and the
 * activity, and implements every entry-point interface, so one instance serves each injected
 * activity.
 */
public final class ActivityComponentImpl implements ActivityComponent,
		ActivityProvider, ActivityListener,
		ActivityCallback, ActivityHolder,
		VcCompareComponent, VcResultComponent,
		VcVideoPickerComponent, ActivityEntry,
		ComponentMarker {
	public final ApplicationComponentImpl applicationComponent;

	public final ActivityComponentManagerImpl activityComponentManager;

	public final Activity activity;

	/**
	 * All three references are final and fixed for the component's lifetime.
	 */
	public ActivityComponentImpl(
			ApplicationComponentImpl applicationComponent,
			ActivityComponentManagerImpl activityComponentManager,
			Activity activity) {
		this.applicationComponent = applicationComponent;
		this.activityComponentManager = activityComponentManager;
		this.activity = activity;
	}
}

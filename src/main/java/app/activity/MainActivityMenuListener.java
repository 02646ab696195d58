package app.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.view.MenuItem;

import app.gallery.ui.FolderListFragment;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import app.navigation.ItemSelectedListener;
import app.play.ReviewFlowHost;
import app.review.ReviewInfoData;
import app.review.ReviewInfoImpl;
import app.review.ReviewResultReceiver;
import app.update.UpdateInfo;
import app.update.UpdateOptions;
import com.applovin.impl.I0_2;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Handles MainActivity's menu item selection, the in-app review request result and the app update
 * check result.
 */
public final class MainActivityMenuListener
		implements OnSuccessListener,
		ItemSelectedListener,
		OnCompleteListener {

	public final MainActivity activity;

	public MainActivityMenuListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemSelected(MenuItem item) {
		MainActivity activity = this.activity;
		int itemId = item.getItemId();
		// Re-selecting the current tab does nothing. Only a tab change replaces the fragment and
		// sets selectedTab to 0, 1 or 2.
		if (itemId == 2131362159) {
			if (!(activity.currentFragment instanceof MediaGridFragment)) {
				activity.currentFragment = new MediaGridFragment();
				activity.loadFragment();
				activity.selectedTab = 0;
			}
		} else if (itemId == 2131362112) {
			if (!(activity.currentFragment instanceof FolderListFragment)) {
				activity.currentFragment = new FolderListFragment();
				activity.loadFragment();
				activity.selectedTab = 1;
			}
		} else {
			// An unrecognised id returns false, so the item is reported as not handled.
			if (itemId != 2131362809) {
				return false;
			}
			if (!(activity.currentFragment instanceof MediaListFragment)) {
				activity.currentFragment = new MediaListFragment();
				activity.loadFragment();
				activity.selectedTab = 2;
			}
		}
		return true;
	}

	@Override
	public void onComplete(Task task) {
		MainActivity activity = this.activity;
		// A failed review request is dropped without any feedback.
		if (task.isSuccessful()) {
			ReviewInfoData result = (ReviewInfoData) task.getResult();
			ReviewFlowHost reviewHost = activity.reviewHost;
			ReviewInfoImpl reviewInfo = (ReviewInfoImpl) result;
			Task flowTask;
			// A no-op review info completes immediately and shows nothing.
			if (reviewInfo.noOp) {
				flowTask = Tasks.forResult(null);
			} else {
				// Launch the review dialog and complete when its result comes back
				Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
				intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
				intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
				TaskCompletionSource source = new TaskCompletionSource<>();
				Handler handler = (Handler) reviewHost.handler;
				intent.putExtra("result_receiver", new ReviewResultReceiver(handler, source));
				activity.startActivity(intent);
				flowTask = source.getTask();
			}
			flowTask.addOnCompleteListener(new I0_2(25));
		}
	}

	@Override
	public void onSuccess(Object obj0) {
		final UpdateInfo appUpdateInfo = (UpdateInfo) obj0;
		MainActivity activity = this.activity;
		// The update flow starts only when availability is 2 and an intent is present. Otherwise
		// the code falls through to the install status check.
		if (appUpdateInfo.updateAvailability == 2) {
			UpdateOptions.create();
			PendingIntent updateIntent = appUpdateInfo.updateIntent;
			if (updateIntent != null) {
				try {
					UpdateOptions.create();
					// The flag is set before the send, so a send that throws still counts as used
					// and is never retried from this UpdateInfo.
					if (!appUpdateInfo.updateFlowUsed) {
						appUpdateInfo.updateFlowUsed = true;
						// Request code 1000 is the code that onActivityResult receives for this
						// flow.
						activity.startIntentSenderForResult(updateIntent.getIntentSender(), 1000, null, 0, 0, 0,
								null);
					}
					// This returns even when the flow was already used, so in that case
					// installStatus is not checked.
					return;
				} catch (IntentSender.SendIntentException e) {
					e.getMessage();
					return;
				}
			}
		}
		// Status 11 hands off to onUpdateDownloaded.
		if (appUpdateInfo.installStatus == 11) {
			activity.onUpdateDownloaded();
		}
	}

}

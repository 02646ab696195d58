/*
 * Serves three roles for the main activity: bottom-navigation selection, completion of the in-app
 * review request, and success of the app-update info query. Navigation swaps the activity's
 * current fragment and tab index. Review completion launches the review flow. Update info either
 * starts a flexible update or hands a finished download back to the activity.
 */
package app.activity;

import android.content.IntentSender;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewInfo;

import app.gallery.ui.FolderListFragment;
import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import com.applovin.impl.I0_2;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class MainActivityMenuListener
		implements OnSuccessListener,
		NavigationBarView.OnItemSelectedListener,
		OnCompleteListener {

	public final MainActivity activity;

	public MainActivityMenuListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		MainActivity activity = this.activity;
		int itemId = item.getItemId();
		// The three item ids map to tabs 0, 1 and 2. Any other id returns false, so the bar does
		// not mark that item selected.
		if (itemId == 2131362159) {
			// Reselecting the tab already shown keeps the existing fragment and skips
			// loadFragment. Otherwise currentFragment is assigned before loadFragment is called.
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
		// A failed review-info request ends here without showing any dialog.
		if (task.isSuccessful()) {
			ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
			// A no-op review info completes immediately and shows nothing.
			// Launch the review dialog and complete when its result comes back
			Task flowTask = activity.reviewManager.launchReviewFlow(activity, reviewInfo);
			flowTask.addOnCompleteListener(new I0_2(25));
		}
	}

	@Override
	public void onSuccess(Object obj0) {
		final AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj0;
		MainActivity activity = this.activity;
		// The update flow starts, with request code 1000, only when availability is 2 and a
		// flexible update is allowed; both success and a send failure return right away. In every
		// other case the code falls through to the install-status check, where 11 calls
		// onUpdateDownloaded.
		if (appUpdateInfo.updateAvailability() == 2) {
			AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
			if (appUpdateInfo.isUpdateTypeAllowed(options)) {
				try {
					activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, options, 1000);
					return;
				} catch (IntentSender.SendIntentException e) {
					e.getMessage();
					return;
				}
			}
		}
		if (appUpdateInfo.installStatus() == 11) {
			activity.onUpdateDownloaded();
		}
	}

}

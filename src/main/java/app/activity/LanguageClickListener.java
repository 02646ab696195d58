/*
 * Click handler for the language screen, where mode picks the action: 0 goes back, and any other
 * value confirms the selection.
 */
package app.activity;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.AdsUtils;
import app.callback.DispatchTask;
import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

public final class LanguageClickListener implements View.OnClickListener {

	public final int mode;
	public final LanguageActivity activity;

	public LanguageClickListener(LanguageActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		switch (mode) {

			case 0:

				activity.onBackPressed();

				break;

			// Marks the language screen as shown. If the choice changed, it applies the new
			// language and shows an interstitial. If unchanged, it shows the interstitial only
			// when opened from splash, and otherwise just finishes.
			default:

				((SharedPreferences) activity.sharedPrefUtils.value).edit().putBoolean("languageShown", true).apply();

				MediaStoreUtils.logAnalyticsEvent("LanguageActivity", "startMainActivity");

				// The stored language is read here before the next line overwrites it, so this
				// comparison must come first.
				if (!MediaStoreUtils.getSavedLanguage(activity).equals(activity.adapter.selectedValue)) {

					MediaStoreUtils.setAppLanguage(activity, activity.adapter.selectedValue);

					// The same DispatchTask, with mode 28, runs after the interstitial in both the
					// changed-language and from-splash cases.
					AdsUtils.showInterstitial(activity, new DispatchTask(activity, 28));

				} else if (activity.source.equals("splash")) {

					AdsUtils.showInterstitial(activity, new DispatchTask(activity, 28));

				} else {

					activity.finish();

				}

				break;

		}

	}

}

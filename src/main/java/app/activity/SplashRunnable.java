/*
 * Deferred splash-screen action: mode 0 finishes the activity, and any other mode, as posted by
 * MultiCallback on consent failure, continues to startAdsFlow.
 */
package app.activity;

import app.ads2.ConsentManager;
import kotlin.jvm.internal.Intrinsics;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;

public final class SplashRunnable implements Runnable {

	public final int mode;
	public final SplashActivity activity;

	public SplashRunnable(SplashActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run() {

		switch (mode) {

			case 0:

				activity.finish();
				break;

			default:

				ConsentManager consentManager = activity.googleMobileAdsConsentManager;
				// The consent manager must be set before this runs; otherwise an
				// uninitialized-property exception is thrown.
				if (consentManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
					throw null;
				}

				if (consentManager.consentInfo.canRequestAds()) {

					activity.startAdsFlow();

				} else {

					activity.startAdsFlow();

				}

				break;

		}

	}

}

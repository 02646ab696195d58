/*
 * Listener for Google Mobile Ads initialization; onInitializationComplete has an empty body, so
 * the reported status is not read.
 */
package app.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

	@Override
	public final void onInitializationComplete(InitializationStatus initializationStatus) {

	}

}

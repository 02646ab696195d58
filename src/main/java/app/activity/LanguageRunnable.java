/*
 * Deferred action on the language screen: mode 0 clears the activity's loading flag, and any other
 * mode finishes the activity.
 */
package app.activity;

import com.lanbetec.albums.photo.editor.activity.LanguageActivity;

public final class LanguageRunnable implements Runnable {

	public final int mode;
	public final LanguageActivity activity;

	public LanguageRunnable(LanguageActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run() {

		switch (mode) {

			case 0:

				activity.loading = false;

				break;

			default:

				activity.finish();

				break;

		}

	}

}

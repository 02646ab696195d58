/*
 * Deferred action on the main activity: mode 0 fills the image, folder and video count labels, and
 * any other mode closes the drawer when it is open.
 */
package app.activity;

import android.database.Cursor;
import android.widget.TextView;

import constants.MediaStoreUris;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

public final class MainActivityRunnable implements Runnable {

	public final int mode;
	public final MainActivity activity;

	public MainActivityRunnable(MainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run() {

		switch (mode) {

			case 0:

				// An exception from any query or lookup stops the remaining label updates; labels
				// already set keep their new text.
				try {

					TextView imageCountView = activity.binding.statusText;
					int imageCount = 0;
					// Counts MediaStore rows with a positive _size. A null cursor or empty result
					// leaves the count at 0, and try-with-resources closes a non-null cursor
					// either way.
					try (Cursor cursor = activity.getContentResolver().query(MediaStoreUris.IMAGE_URI, null, "_size > 0", null, null)) {
						if (cursor != null && cursor.moveToFirst()) {
							imageCount = cursor.getCount();
						}
					}
					imageCountView.setText(String.valueOf(imageCount));

					activity.binding.headerText.setText(String.valueOf(MediaStoreUtils.getBucketCount(activity)));

					TextView videoCountView = activity.binding.labelEight;
					int videoCount = 0;
					try (Cursor cursor = activity.getContentResolver().query(MediaStoreUris.VIDEO_URI, null, "_size > 0", null, null)) {
						if (cursor != null && cursor.moveToFirst()) {
							videoCount = cursor.getCount();
						}
					}
					videoCountView.setText(String.valueOf(videoCount));

				} catch (Exception e) {

					e.getMessage();

				}

				break;

			default:

				// The check uses the side given as 8388611, but closeDrawers closes every open
				// drawer once that check passes.
				if (activity.binding.drawer.isDrawerOpen(8388611)) {

					activity.binding.drawer.closeDrawers();

				}

				break;

		}

	}

}

/*
 * Holder that keeps a reference to the main activity and nothing else.
 */
package app.activity;

import com.lanbetec.albums.photo.editor.activity.MainActivity;

public final class MainActivityRef {

	public final MainActivity activity;

	public MainActivityRef(MainActivity activity) {
		this.activity = activity;
	}

}

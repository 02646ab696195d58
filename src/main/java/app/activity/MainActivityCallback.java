/*
 * ActivityHook implementation that only keeps a reference to the main activity and declares no
 * methods of its own.
 */
package app.activity;

import app.hooks.ActivityHook;
import com.lanbetec.albums.photo.editor.activity.MainActivity;

public final class MainActivityCallback implements ActivityHook {

	public final MainActivity activity;

	public MainActivityCallback(MainActivity activity) {
		this.activity = activity;
	}

}

/*
 * show() builds the prompt with null button listeners, shows it, and then sets its own listeners
 * on the two buttons. Each DialogCloseListener gets this session, kind 0 for Allow and kind 1 for
 * No. Through the session they can reach the dialog and the callback.
 */
package app.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import app.widget.Callback;
import app.widget.DialogCloseListener;
import com.lanbetec.albums.photo.editor.R;

/**
 * Explains that hiding needs all-files access; "Allow" closes the prompt and calls the callback,
 * which opens the system setting.
 */
public final class ActionSession {
    public final Activity activity;
    public final Callback callback;
    /**
     * Null until show() runs, then the prompt that the button listeners work on.
     */
    public Dialog dialog;

    public ActionSession(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.permissionUpdate)
                .setPositiveButton(R.string.allow, null)
                .setNegativeButton(R.string.no, null)
                .create();
        dialog = alertDialog;
        // AlertDialog creates its buttons only once it is shown, so getButton must come after
        // show().
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogCloseListener(this, 0));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogCloseListener(this, 1));
    }
}

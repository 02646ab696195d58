/*
 * Click listener that closes an ActionSession's dialog: index 0 also fires the session's Callback
 * after the dismissal, and any other index only dismisses.
 */
package app.widget;

import app.session.ActionSession;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final int index;
    public final ActionSession dialogOwner;

    public DialogCloseListener(ActionSession session, int index) {
        this.index = index;
        this.dialogOwner = session;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                // Dismiss runs before onComplete, so the callback sees the dialog already closed.
                ActionSession owner = this.dialogOwner;
                ((Dialog) owner.dialog).dismiss();
                ((Callback) owner.callback).onComplete();
                return;
            default:
                ((Dialog) this.dialogOwner.dialog).dismiss();
                return;
        }
    }
}

/*
 * Runnable that dismisses a dialog, posted with a delay by InterstitialLoadCallback. Both modes do
 * the same thing; any exception from dismiss is caught and only its message read, so the runnable
 * never throws out of the handler.
 */
package app.ads2;

import android.app.Dialog;

public final class DialogDismisser implements Runnable {
    public final int mode;
    public final Dialog dialog;

    public DialogDismisser(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            default:
                try {
                    this.dialog.dismiss();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
        }
    }
}

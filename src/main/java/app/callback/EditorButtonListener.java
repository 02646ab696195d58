/*
 * Handles the editor's two buttons. Mode 0 closes one layer per click, checking in this order: the
 * primary dialog, then the secondary dialog, then the tertiary EditorPanel. The first one found
 * visible is closed and nothing else happens. Only when none is visible does it start saving:
 * sticker bounds are switched on, the view is redrawn, fileSaver is shown, and an EditorRunnable
 * in mode 2 is posted for later. Any other mode behaves as the system back action.
 */
package app.callback;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import app.widget.EditorPanel;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import tasks.EditorRunnable;

public final class EditorButtonListener implements View.OnClickListener {

    public final int mode;

    public final EditorActivity activity;

    public EditorButtonListener(EditorActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                // Each holder and its dialog are null-checked before the cast, so a missing holder
                // or dialog moves on to the next check instead of throwing.
                if (activity.primaryDialogHolder != null && activity.primaryDialogHolder.dialog != null && ((Dialog) activity.primaryDialogHolder.dialog).isShowing()) {
                    if (activity.primaryDialogHolder.dialog != null && ((Dialog) activity.primaryDialogHolder.dialog).isShowing()) {
                        ((Dialog) activity.primaryDialogHolder.dialog).dismiss();
                    }
                } else if (activity.secondaryDialogHolder != null && activity.secondaryDialogHolder.dialog != null && ((Dialog) activity.secondaryDialogHolder.dialog).isShowing()) {
                    if (activity.secondaryDialogHolder.dialog != null && ((Dialog) activity.secondaryDialogHolder.dialog).isShowing()) {
                        ((Dialog) activity.secondaryDialogHolder.dialog).dismiss();
                    }
                } else if (activity.dialogHolder.tertiary != null && ((EditorPanel) activity.dialogHolder.tertiary).isShown()) {
                    ((EditorPanel) activity.dialogHolder.tertiary).hide();
                } else {

                    // invalidate() makes the new showBounds value appear on the next draw.
                    activity.binding.stickerView.showBounds = true;
                    activity.binding.stickerView.invalidate();
                    activity.fileSaver.show();

                    // The Handler is bound to the looper of the thread handling the click. The
                    // EditorRunnable runs on that thread 1000 ms later.
                    new Handler().postDelayed(new EditorRunnable(activity,2), 1000L);
                }
                break;
            }
            default:{
                int i = EditorActivity.initialIndex;
                activity.onBackPressed();
                break;
            }
        }

    }
}

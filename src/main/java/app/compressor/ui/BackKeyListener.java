/*
 * Gives a player screen its back-key behaviour, and kind picks which of two player screens the
 * host is.
 */
package app.compressor.ui;

import android.view.KeyEvent;
import android.view.View;

import app.activity.BaseActivity;

import com.lanbetec.albums.photo.editor.activity.full_page.VideoPlayerActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcPlayerActivity;

public final class BackKeyListener implements View.OnUnhandledKeyEventListener {

    public final int kind;
    public final BaseActivity host;

    public BackKeyListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // The host is cast by kind: kind 0 needs a VcPlayerActivity and any other kind a
        // VideoPlayerActivity. A host of the other type throws ClassCastException on the first key
        // event.
        switch (this.kind) {
            case 0:
                VcPlayerActivity vcPlayerActivity = (VcPlayerActivity) this.host;
                int initialValue = VcPlayerActivity.INITIAL_VALUE;
                // Back key released
                if (keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
                    // Goes through the activity's own back handling rather than closing it
                    // directly.
                    vcPlayerActivity.onBackPressed();
                    break;
                }
                break;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.host;
                int noValue = VideoPlayerActivity.NO_VALUE;
                if (keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
                    // This player is closed outright, without passing through back handling.
                    videoPlayerActivity.finish();
                    break;
                }
                break;
        }
        // Returns true for every unhandled key event, back or not, so all of them are reported as
        // consumed.
        return true;
    }
}

/*
 * Holds what a running compression reports to: the activity, the dialog's view bindings, the
 * number of videos and the dialog, all fixed at construction.
 */
package app.compressor.ui;

import android.app.Dialog;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;

import app.editor.helpers.MultiRoleHelper;

public final class CompressSession {
    public final VcActivity activity;
    public final MultiRoleHelper binding;
    public final int total;
    public final Dialog dialog;

    public CompressSession(VcActivity vcActivity, MultiRoleHelper multiRoleHelper, int total, Dialog dialog) {
        this.activity = vcActivity;
        this.binding = multiRoleHelper;
        this.total = total;
        this.dialog = dialog;
    }
}

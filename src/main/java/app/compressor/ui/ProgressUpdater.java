package app.compressor.ui;

import android.widget.ProgressBar;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;
import com.google.android.material.textview.MaterialTextView;

import app.editor.helpers.MultiRoleHelper;

import format.StringFormat;

public final class ProgressUpdater implements Runnable {
    public final int progress;
    public final float fraction;
    public final MultiRoleHelper binding;
    public final int total;

    public ProgressUpdater(int progress, float fraction, MultiRoleHelper multiRoleHelper, int total) {
        this.progress = progress;
        this.fraction = fraction;
        this.binding = multiRoleHelper;
        this.total = total;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Sets the overall bar to progress and the per-file bar to fraction. The fraction cast
        // truncates, so 42.9 becomes 42. All of this touches views, so run must execute on the
        // main thread.
        MultiRoleHelper multiRoleHelper = this.binding;
        int defaultIndex = VcActivity.DEFAULT_INDEX;
        ((ProgressBar) multiRoleHelper.primary).setProgress(this.progress);
        ((ProgressBar) multiRoleHelper.quaternary).setProgress((int) this.fraction);
        // The percent text reads the value back from the bar, which ProgressBar clamps to its max,
        // and shows 0 when total is 0. The count text reads like "2/5" for progress 2 of 5.
        int total = this.total;
        ((MaterialTextView) multiRoleHelper.tertiary).setText(StringFormat.format(total > 0 ? ((ProgressBar) multiRoleHelper.quaternary).getProgress() : 0, "%"));
        ((MaterialTextView) multiRoleHelper.secondary).setText(((ProgressBar) multiRoleHelper.primary).getProgress() + "/" + total);
    }
}

/*
 * A per-image progress callback handed to the compression coroutine. Each call advances the
 * dialog's progress bar by one and refreshes the dialog against the fixed total captured at
 * construction.
 */
package app.binding;

import kotlin.Unit;

import android.widget.ProgressBar;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;

import app.ui.binding.DialogController;

import kotlin.jvm.functions.Function1;

public final class ProgressUpdater implements Function1 {
    public final DialogController binding;
    public final int size;

    public ProgressUpdater(DialogController dialogController, int i) {
        this.binding = dialogController;
        this.size = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        int i = IcActivity.initialIndex;
        DialogController dialogController = this.binding;
        // The cast fails unless the controller's primary view is the ProgressBar that
        // CompressClickListener placed there.
        ProgressBar progressBar = (ProgressBar) dialogController.primary;
        // The step is taken from the bar's own current value, not from the argument, so with a
        // size of 5, after three calls the bar reads 3.
        progressBar.setProgress(progressBar.getProgress() + 1);
        progressBar.setProgress(progressBar.getProgress());
        IcActivity.updateProgress(dialogController, this.size);
        return Unit.INSTANCE;
    }
}

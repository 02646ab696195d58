package progress;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

/** Shows on the scanner screen that index of total items are done. */
public final class ProgressUpdate implements Runnable {
    public final ScannerActivity activity;
    public final int index;
    public final int total;

    public ProgressUpdate(ScannerActivity activity, int index, int total) {
        this.activity = activity;
        this.index = index;
        this.total = total;
    }

    @Override
    public void run() {
        ProgressBar progressBar = (ProgressBar) activity.binding.progressBar;
        progressBar.setMax(total);
        progressBar.setProgress(index);
        ((TextView) activity.binding.statusText).setText(index + "/" + total);
    }
}

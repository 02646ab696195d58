package binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the image compressor's progress dialog (layout 2131558484): the bar, the
 * "total/done" count and the percentage.
 */
public final class ProgressDialogBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final MaterialTextView countText;
    public final MaterialTextView percentText;

    public ProgressDialogBinding(ConstraintLayout root, ProgressBar progressBar, MaterialTextView countText, MaterialTextView percentText) {
        this.root = root;
        this.progressBar = progressBar;
        this.countText = countText;
        this.percentText = percentText;
    }
}

package holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** View binding of activity_scanner. */
public final class ActionSession {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final TextView statusText;
    public final ProgressBar progressBar;

    public ActionSession(LinearLayout root, ImageView closeButton, TextView statusText, ProgressBar progressBar) {
        this.root = root;
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }
}

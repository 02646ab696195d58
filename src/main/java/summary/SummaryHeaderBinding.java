/*
 * Holds typed references to the result header's root and its six child views, looked up once so
 * list code can set texts and progress without repeated searches. inflate creates the row and
 * passes it to bind, which does the lookups.
 */
package summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanbetec.albums.photo.editor.R;

/**
 * View binding of item_ic_result_header, the first row of both result lists.
 */
public final class SummaryHeaderBinding {
    public final ConstraintLayout root;
    public final MaterialTextView titleView;
    public final MaterialTextView pathView;
    public final MaterialTextView totalSizeView;
    public final MaterialTextView currentSizeView;
    public final MaterialTextView statusView;
    public final ProgressBar progressBar;

    public SummaryHeaderBinding(ConstraintLayout root, MaterialTextView titleView, MaterialTextView pathView, MaterialTextView totalSizeView, MaterialTextView currentSizeView, MaterialTextView statusView, ProgressBar progressBar) {
        this.root = root;
        this.titleView = titleView;
        this.pathView = pathView;
        this.totalSizeView = totalSizeView;
        this.currentSizeView = currentSizeView;
        this.statusView = statusView;
        this.progressBar = progressBar;
    }

    public static SummaryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row comes back unattached and parent only supplies its
        // layout params.
        return bind(inflater.inflate(R.layout.item_ic_result_header, parent, false));
    }

    public static SummaryHeaderBinding bind(View rootView) {
        // The order of ids sets the order of views, which the constructor call below reads as
        // indices 0 to 5.
        int[] ids = {R.id.titleView, R.id.pathView, R.id.totalSizeView, R.id.currentSizeView, R.id.statusView, R.id.progressBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id and names its resource. For example, a layout
                // lacking statusView fails at index 4 after the first four were found.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts require the root to be a ConstraintLayout and each child to have the listed
        // type; otherwise a ClassCastException is thrown.
        return new SummaryHeaderBinding((ConstraintLayout) rootView, (MaterialTextView) views[0], (MaterialTextView) views[1],
                (MaterialTextView) views[2], (MaterialTextView) views[3], (MaterialTextView) views[4], (ProgressBar) views[5]);
    }
}

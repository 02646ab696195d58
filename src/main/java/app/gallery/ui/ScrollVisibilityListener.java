/*
 * Reacts to each RecyclerView scroll according to the mode fixed at construction. Modes 0, 1, 2
 * and the default read the target's grid layout manager and show a single view only past position
 * 10. Mode 3 instead forwards the list's current scroll offsets to the target by name. The target
 * is stored as Object and cast only when a scroll arrives.
 */
package app.gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.LibraryAccess;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

/**
 * Shared scroll callback whose target type must match mode. Mode 0 takes FolderListFragment, 1
 * MediaListFragment, 2 MediaGridFragment, 3 FastScroller, and any other mode BucketDataActivity.
 * A mismatch throws ClassCastException.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object target;

    public ScrollVisibilityListener(Object targett, int modee) {
        super();
        this.mode = modee;
        this.target = targett;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerVieww, int x, int y) {
        switch (this.mode) {
            case 0: {
                Object target = this.target;
                FolderListFragment fragmentt = (FolderListFragment) target;
                // Visible only when the first fully visible position is above 10, so exactly 10 still hides the icon.
                fragmentt.binding.headerLabel.setVisibility(fragmentt.layoutManager.findFirstCompletelyVisibleItemPosition() > 10 ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                Object target = this.target;
                MediaListFragment fragmentt = (MediaListFragment) target;
                // The layout manager is read from the fragment on every scroll rather than
                // captured once, so a manager replaced later is picked up.
                GridLayoutManager gridLayoutManager = fragmentt.gridLayoutManager;
                int firstVisible = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when no item is fully visible, which also hides the view.
                fragmentt.binding.overlayFull.setVisibility(firstVisible > 10 ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                Object target = this.target;
                MediaGridFragment fragmentt = (MediaGridFragment) target;
                // Same rule for MediaGridFragment, using its layoutManager field.
                GridLayoutManager gridLayoutManager = fragmentt.layoutManager;
                int firstVisible = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                fragmentt.binding.playView.setVisibility(firstVisible > 10 ? View.VISIBLE : View.GONE);
                break;
            }
            case 3: {
                // Recomputes which scrollbars are needed and their thumb sizes and positions.
                int horizontalOffset = recyclerVieww.computeHorizontalScrollOffset();
                // Absolute offsets are forwarded, not this callback's x and y deltas, so the
                // scrollbars are computed from the current position.
                int verticalOffset = recyclerVieww.computeVerticalScrollOffset();
                Object target = this.target;
                // FastScroller's update of its scrollbars is package-private.
                LibraryAccess.invoke(target, "updateScrollPosition", horizontalOffset, verticalOffset);
                break;
            }
            default: {
                Object target = this.target;
                BucketDataActivity listActivity = (BucketDataActivity) target;
                GridLayoutManager gridLayoutManager = listActivity.layoutManager;
                int findFirstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Same threshold as the fragments: a first fully visible position of 11 shows
                // cameraButton, while 10 or -1 hides it.
                listActivity.binding.cameraButton.setVisibility(findFirstVisibleItemPosition > 10 ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
